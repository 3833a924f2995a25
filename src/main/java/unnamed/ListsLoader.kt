package unnamed

import android.content.SharedPreferences
import org.json.JSONObject

/**
 * Loads the gallery's three lists (run off the main thread): the capture groups and the saved
 * panoramas from MediaStore, and the panorama drafts, the projects kept in the preferences
 * (`pano_proj_*`) that no saved panorama belongs to yet, one a project.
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
        val projects = ArrayList<PanoramaProject>()
        for ((key, value) in (settings.prefs as SharedPreferences).all) {
            if (!key.startsWith("pano_proj_") || value !is String) continue
            // The key holds only the hash of the project name, so the name is read from the record.
            val name = try { JSONObject(value).optString("fileName") } catch (e: Exception) { "" }
            if (name.isBlank()) continue
            val project = settings.loadPanoramaProject(name, viewModel._imageState.value) ?: continue
            if (project.uris.isNotEmpty()) projects.add(project)
        }
        // PanoramaSaver2 keeps a project's record also under the saved file's name (<project>.jpg), so a
        // record is left out while its name, or that name without the extension, names a saved panorama
        // or its folder, and each project name is listed once (under the project's own record, first).
        val listed = HashSet<String>()
        val drafts = ArrayList<Any>()
        for (project in projects.sortedBy { it.fileName }) {
            val name = project.fileName.substringBeforeLast('.')
            if (project.fileName !in saved && name !in saved && listed.add(name)) drafts.add(project)
        }
        return Triple(stacks as List<Any>, panoramas as List<Any>, drafts)
    }
}
