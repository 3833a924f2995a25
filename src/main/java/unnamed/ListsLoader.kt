package unnamed

import android.content.SharedPreferences
import org.json.JSONObject

/**
 * Loads the gallery's three lists (run off the main thread): the capture groups and the saved
 * panoramas from MediaStore, and the panorama drafts, the projects kept in the preferences
 * (`pano_proj_*`) that no saved panorama belongs to yet.
 */
class ListsLoader(private val viewModel: CaptureViewModel) {
    fun invoke(): Triple<List<Any>, List<Any>, List<Any>> {
        val stacks = viewModel.stackStore.listStacks()
        val panoramas = viewModel.stackStore.listPanoramas()
        val saved = HashSet<String>()
        for (item in panoramas) {
            val panorama = item as PanoramaItem
            saved.add(panorama.folder)
            saved.add(panorama.name)
        }
        val settings = viewModel.settingsStore
        val drafts = ArrayList<Any>()
        for ((key, value) in (settings.prefs as SharedPreferences).all) {
            if (!key.startsWith("pano_proj_") || value !is String) continue
            // The key holds only the hash of the project name, so the name is read from the record.
            val name = try { JSONObject(value).optString("fileName") } catch (e: Exception) { "" }
            if (name.isBlank() || name in saved) continue
            val project = settings.loadPanoramaProject(name, viewModel._imageState.value) ?: continue
            if (project.uris.isNotEmpty()) drafts.add(project)
        }
        return Triple(stacks as List<Any>, panoramas as List<Any>, drafts)
    }
}
