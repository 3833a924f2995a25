/*
 * Acts as one tagged holder for many jobs: the constructor sets kind and stores a payload in
 * prefs, and each method casts prefs to the one type it needs. A method called on an instance
 * built for another kind therefore fails at that cast. The SharedPreferences form (kind 2) saves
 * and reloads camera, stacking, panorama, measurement and per-image settings as plain values,
 * pipe-joined strings or JSON strings, often under keys built from String.hashCode(). The same
 * save and load pairs must keep field names, field order and key schemes in step, since loaders
 * read by name or by position and fall back to defaults when a value is missing or does not parse.
 * The other forms carry geometry, drawing, keyboard, layout, pointer and profile-install state
 * through the same field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Region
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.profileinstaller.ProfileInstaller
import androidx.profileinstaller.ProfileInstallReceiver
import com.lorvotix.microfocusstack.camera.CaptureMode
import com.lorvotix.microfocusstack.stacking.ImageEnhancePreset
import com.lorvotix.microfocusstack.stacking.MeasurementTool
import com.lorvotix.microfocusstack.stacking.MicroscopeType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import org.json.JSONArray
import org.json.JSONObject
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReadWriteLock
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.roundToInt

/** Shared holder whose role is picked by [kind]; kind 2 keeps the app's settings in shared preferences. */
class SettingsStore : ProfileInstaller.DiagnosticsCallback, Flow<Any?> {
    /**
     * Set once by each constructor and never changed. toString reads it, but no other method
     * checks it before casting prefs.
     */
    @JvmField
    val kind: Int

    /**
     * Holds whatever payload the constructor chose (preferences, arcs, lists, views, maps,
     * lambdas), not only preferences.
     */
    @JvmField
    var prefs: Any? = null

    /** Emoji support's font-loaded state once loading has ended (FontLoadCallback and InitCallbackRunner set it). */
    @JvmField
    var state: State<Boolean>? = null

    /**
     * The flag is ignored and prefs stays null. Of the methods here, only showKeyboard and
     * hideKeyboard cast to a nullable type, and both then do nothing.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(source: ContentSource) {
        // Kind 27 wraps the source in a ContentBinding built with BindingDefaults.DEFAULT.
        kind = 27
        prefs = ContentBinding(BindingDefaults.DEFAULT, source)
    }

    /** Builds one row of arc segments per time interval; the mode codes select the arc shape. */
    constructor(arcModes: IntArray, timePoints: FloatArray, y: Array<FloatArray>) {
        kind = 3
        // One row of arcs per interval between neighbouring time points, so y needs at least count
        // + 1 rows.
        val count = timePoints.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment>>(count)
        // last remembers the previous 1/2 choice so that code 3 can alternate. Trace: codes [3, 3,
        // 1, 3] give modes 2, 1, 1, 2. A code outside 0..5 keeps the mode from the previous
        // interval.
        var last = 1
        var mode = 1
        for (i in 0 until count) {
            when (arcModes[i]) {
                0 -> mode = 3
                1 -> {
                    last = 1
                    mode = last
                }
                2 -> {
                    last = 2
                    mode = last
                }
                3 -> {
                    last = if (last != 1) 1 else 2
                    mode = last
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val values = y[i]
            // Arc j uses entries 2j and 2j+1 of the start row and of the end row. A row of 4
            // values gives 2 arcs, one from entries 0–1 and one from entries 2–3.
            val numArcs = values.size / 2 + values.size % 2
            arcs[i] = Array(numArcs) { j ->
                val k = j * 2
                ArcSegment(mode, timePoints[i], timePoints[i + 1], y[i][k], y[i][k + 1], y[i + 1][k], y[i + 1][k + 1])
            }
        }
        prefs = arcs
    }

    constructor(context: Context) {
        kind = 2
        // The application context keeps the store from holding an Activity. Mode 0 is
        // Context.MODE_PRIVATE.
        prefs = context.applicationContext.getSharedPreferences("microfocusstack_prefs", 0)
    }

    constructor(view: View) {
        kind = 26
        // On API 30 and above, the payload is a KeyboardControllerImpl with its view set. Below
        // that, it is a nested kind-25 store holding the view, whose showKeyboard and hideKeyboard
        // act on that view.
        if (Build.VERSION.SDK_INT >= 30) {
            val impl = KeyboardControllerImpl(25, view)
            impl.view = view
            prefs = impl
        } else {
            prefs = SettingsStore(25, view)
        }
    }

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        prefs = payload
    }

    constructor(elements: LongArray?) {
        // Kind 24 builds a LongArrayList holding a copy of the elements. Null gives an empty list
        // created with 16 as its size argument.
        kind = 24
        val list: LongArrayList
        if (elements != null) {
            val copy = elements.copyOf()
            list = LongArrayList(copy.size)
            // Works like insert-all at the list's current end. The backing array grows to the
            // larger of the needed size and 1.5 times its length, the tail is moved right, the
            // copy is written in, and count goes up. Trace: 5 elements into a new list with count
            // 0 need 5 slots, and no tail moves because index equals size.
            val index = list.count
            if (index < 0) {
                SelectionAdjuster.fail("")
            }
            if (copy.size != 0) {
                val needed = copy.size + index
                val content = list.content
                if (content.size < needed) {
                    list.content = content.copyOf(max(needed, content.size * 3 / 2))
                }
                val grown = list.content
                val size = list.count
                if (index != size) {
                    grown.copyInto(grown, copy.size + index, index, size)
                }
                copy.copyInto(grown, index, 0, copy.size)
                list.count += copy.size
            }
        } else {
            list = LongArrayList(16)
        }
        prefs = list
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only the kinds listed get a dedicated payload. Any other kind gets a NodeProviderBridge
        // around this instance.
        when (kind) {
            7 -> prefs = NodeTreeSet(NodeOrdering.DEPTH_COMPARATOR)
            14 -> {
                prefs = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }
            // The API 28 check picks which emoji config helper is built.
            16 -> prefs = if (Build.VERSION.SDK_INT >= 28) DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() else DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19()
            17 -> prefs = LongSparseMap(10)
            22 -> prefs = mutableStateOf(false)
            23 -> prefs = Region()
            else -> prefs = NodeProviderBridge(this)
        }
    }

    /**
     * The enum is stored by name. The scale-bar loaders read it back with valueOf and fall back to
     * a default when the name is unknown.
     */
    fun saveSbSettings(s: ImageState) { 
        (prefs as SharedPreferences).edit()
            .putString("sb_type", s.microscopeType.name)
            .putFloat("sb_fn", s.fieldNumber)
            .putFloat("sb_obj", s.objectiveMag)
            .putFloat("sb_stereo", s.stereoZoom)
            .putFloat("sb_aux", s.auxFactor)
            .putFloat("sb_man_w", s.manualWidth)
            .putFloat("sb_px", s.barX)
            .putFloat("sb_py", s.barY)
            .apply()
    }
    
    /**
     * Frame rate, extracted frame count and auto mode go under separate keys. apply() writes
     * asynchronously.
     */
    fun saveVideoSettings(v: VideoSettings) { (prefs as SharedPreferences).edit().putInt("vid_fps", v.frameRate).putInt("vid_frames", v.extractFrames).putBoolean("vid_auto", v.autoMode).apply() }
    
    fun saveIntervalSettings(i: IntervalSettings) { (prefs as SharedPreferences).edit().putLong("int_ms", i.intervalMs).putInt("int_max", i.maxShots).putInt("int_delay", i.startDelay).putBoolean("int_auto", i.autoStack).apply() }

    /**
     * The whole project is one JSON string under a key derived from fileName.hashCode(). Tone and
     * measurements are saved separately under "pano_tone_"/"pano_meas_" names, which the callees
     * hash again. removeProjectPrefs relies on that double prefixing.
     */
    fun savePanoramaProject(p: PanoramaProject) {
        val o = p.options;
        val tf = p.scaleBar;
        val json = JSONObject();
        json.put("fileName", p.fileName); json.put("updatedAt", p.updatedAt);
        json.put("uris", JSONArray(p.uris)); json.put("names", JSONArray(p.names))
        val arr = JSONArray();
        // Each transform becomes {dx, dy, ang}. loadPanoramaProject reads dx and dy back with
        // optInt.
        p.transforms.forEach { t -> val item = JSONObject(); item.put("dx", t.x.toDouble()); item.put("dy", t.y.toDouble()); item.put("ang", t.rotation.toDouble()); arr.put(item) }
        json.put("transforms", arr);
        json.put("cScale", o.cScale.toDouble()); json.put("cOx", o.cOx.toDouble()); json.put("cOy", o.cOy.toDouble())
        json.put("allowRot", o.allowRot); json.put("antiGhost", o.antiGhost); json.put("flat", o.flat); json.put("eq", o.eq)
        json.put("refIdx", p.refIndex); json.put("rotDeg", p.rotationDeg.toDouble())
        json.put("mType", tf.microscopeType.name); json.put("mFn", tf.fieldNumber.toDouble()); json.put("mObj", tf.objectiveMag.toDouble())
        json.put("mZoom", tf.stereoZoom.toDouble()); json.put("mAux", tf.auxFactor.toDouble()); json.put("mMan", tf.manualWidth.toDouble())
        json.put("sbOn", tf.scaleBarOn); json.put("sbX", tf.barX.toDouble()); json.put("sbY", tf.barY.toDouble())
        (prefs as SharedPreferences).edit().putString("pano_proj_${p.fileName.hashCode()}", json.toString()).apply(); saveImageTone("pano_tone_${p.fileName}", p.tone); saveMeasurements("pano_meas_${p.fileName}", p.measurements)
    }

    /**
     * An empty list deletes the key rather than storing "[]". loadMeasurements then returns an
     * empty list either way.
     */
    fun saveMeasurements(u: String, m: List<MeasureItem>) {
        val prefs = this.prefs as SharedPreferences
        if (m.isEmpty()) { prefs.edit().remove("img_meas_${u.hashCode()}").apply(); return }
        // Each item becomes {id, tool name, pts}, where every point is a {u, v} object.
        val arr = JSONArray(); m.forEach { i -> val pts = JSONArray(); i.points.forEach { pt -> val p = JSONObject(); p.put("u", pt.x.toDouble()); p.put("v", pt.y.toDouble()); pts.put(p) }; val o = JSONObject(); o.put("id", i.id); o.put("tool", i.tool.name); o.put("pts", pts); arr.put(o) }
        prefs.edit().putString("img_meas_${u.hashCode()}", arr.toString()).apply()
    }
    /**
     * Derives the same three keys as savePanoramaProject: the project key hashes the id, and the
     * tone and measurement keys hash "pano_tone_" + id and "pano_meas_" + id.
     */
    fun removeProjectPrefs(id: String) { (prefs as SharedPreferences).edit().remove("pano_proj_${id.hashCode()}").remove("img_tone_${"pano_tone_$id".hashCode()}").remove("img_meas_${"pano_meas_$id".hashCode()}").apply() }
    
    /**
     * Each camera field goes under its own key. Enums are stored by name.
     */
    fun saveCameraSettings(s: ProCameraSettings) {
        (prefs as SharedPreferences).edit().putBoolean("cam_mf", s.manualFocusEnabled).putFloat("cam_focus_d", s.focusDistanceDiopters).putBoolean("cam_me", s.manualExposureEnabled).putBoolean("cam_ae_lock", s.aeLocked).putInt("cam_iso", s.iso).putLong("cam_shutter", s.shutterSpeedNs).putInt("cam_ev", s.evCompensation).putString("cam_wb_mode", s.wbMode.name).putInt("cam_wb_k", s.wbKelvin).putFloat("cam_zoom", s.zoomRatio).putString("cam_res", s.resolutionPreset.name).putBoolean("cam_pk_on", s.peakingEnabled).putFloat("cam_pk_th", s.peakingThreshold).putString("cam_pk_col", s.peakingColor.name).putBoolean("cam_pk_mono", s.peakingMonoBackground).putBoolean("cam_pk_boost", s.peakingMicroBoost).putBoolean("cam_guide", s.showEyepieceGuide).putFloat("cam_guide_op", s.guideOpacity).putInt("cam_single_delay", s.singleShotDelayMs).apply()
    }
    
    /**
     * Bracket mode is stored by enum name, and the diopter range, step count, settle time and
     * sweep length each get their own key.
     */
    fun saveBracketSettings(b: FocusBracketSettings) { (prefs as SharedPreferences).edit().putString("brk_mode", b.outputMode.name).putFloat("brk_start", b.startDiopter).putFloat("brk_end", b.endDiopter).putInt("brk_steps", b.stepCount).putLong("brk_settle", b.settleMs).putInt("brk_dur", b.sweepSeconds).apply() }
    /**
     * Stacking method and output resolution are stored by enum name, the numeric and boolean
     * parameters under their own keys.
     */
    fun saveStackingSettings(s: StackingParams) { (prefs as SharedPreferences).edit().putString("stk_method", s.method.name).putInt("stk_radius", s.radius).putInt("stk_smooth", s.smoothing).putInt("stk_pyr", s.pyramidLevels).putBoolean("stk_align", s.autoAlign).putBoolean("stk_sharp", s.microSharpen).putString("stk_res", s.outputResolution.name).apply() }
    fun saveCaptureMode(m: CaptureMode) { (prefs as SharedPreferences).edit().putString("cam_mode", m.name).apply() }
    /**
     * The six fields are joined with "|" in a fixed order that loadSessionMicro reads by position.
     * The id is used raw, not hashed.
     */
    fun saveSessionMicro(id: String, s: ImageState) { val joined = listOf(s.microscopeType.name, s.fieldNumber.toString(), s.objectiveMag.toString(), s.stereoZoom.toString(), s.auxFactor.toString(), s.manualWidth.toString()).joinToString("|"); (prefs as SharedPreferences).edit().putString("sess_micro_$id", joined).apply() }
    fun saveImageTone(u: String, j: EnhanceState) {
        val prefs = this.prefs as SharedPreferences
        // A neutral state deletes the key, so loadImageTone returns a default EnhanceState() for
        // it.
        if (j.isNeutral()) { prefs.edit().remove("img_tone_${u.hashCode()}").apply(); return }
        val json = JSONObject(); json.put("b", j.exposure.toDouble()); json.put("c", j.contrast.toDouble()); json.put("g", j.gamma.toDouble()); json.put("sh", j.shadows.toDouble()); json.put("hi", j.highlights.toDouble()); json.put("s", j.saturation.toDouble()); json.put("t", j.temperature.toDouble()); json.put("sp", j.sharpness.toDouble()); json.put("hdr", j.hdrClarity.toDouble()); json.put("fc", j.falseColor); json.put("pr", j.preset.name)
        prefs.edit().putString("img_tone_${u.hashCode()}", json.toString()).apply()
    }
    fun saveImageOverlay(u: String, o: ImageState) {
        // Eight "|"-joined fields, with booleans as "1"/"0". loadImageOverlay rejects strings with
        // fewer than eight parts.
        val s = listOf(if(o.scaleBarOn) "1" else "0", if(o.overlayOn) "1" else "0", o.overlayScale.toString(), o.overlayX.toString(), o.overlayY.toString(), if(o.overlayFlag) "1" else "0", o.barX.toString(), o.barY.toString()).joinToString("|")
        (prefs as SharedPreferences).edit().putString("img_ov_${u.hashCode()}", s).apply()
    }

    /**
     * Returns null when the key is missing or anything throws while parsing. Blank uri and name
     * entries are skipped. Stitch options default to cScale 0.88, no offset and all switches true.
     * Scale-bar fields fall back to defSb. Tone and measurements load under the stored fileName,
     * or the id when absent. updatedAt defaults to the current time.
     */
    fun loadPanoramaProject(id: String, defSb: ImageState): PanoramaProject? { val s = (prefs as SharedPreferences).getString("pano_proj_${id.hashCode()}", null) ?: return null; try { val json = JSONObject(s); val uris = json.optJSONArray("uris") ?: JSONArray(); val uriList = mutableListOf<String>(); for (i in 0 until uris.length()) { val u = uris.optString(i); if (!u.isNullOrBlank()) uriList.add(u) }; val names = json.optJSONArray("names") ?: JSONArray(); val nameList = mutableListOf<String>(); for (i in 0 until names.length()) { val n = names.optString(i); if (!n.isNullOrBlank()) nameList.add(n) }; val tarr = json.optJSONArray("transforms") ?: JSONArray(); val transforms = mutableListOf<IntPoint>(); for (i in 0 until tarr.length()) { val t = tarr.getJSONObject(i); transforms.add(IntPoint(t.optInt("dx", 0), t.optInt("dy", 0), t.optDouble("ang", 0.0).toFloat())) }; val opts = StitchOptions(cScale = json.optDouble("cScale", 0.88).toFloat(), cOx = json.optDouble("cOx", 0.0).toFloat(), cOy = json.optDouble("cOy", 0.0).toFloat(), allowRot = json.optBoolean("allowRot", true), antiGhost = json.optBoolean("antiGhost", true), flat = json.optBoolean("flat", true), eq = json.optBoolean("eq", true)); val tf = defSb.copy(scaleBarOn = json.optBoolean("sbOn", defSb.scaleBarOn), microscopeType = try { MicroscopeType.valueOf(json.optString("mType").ifBlank { defSb.microscopeType.name }) } catch (_: Throwable) { defSb.microscopeType }, fieldNumber = json.optDouble("mFn", defSb.fieldNumber.toDouble()).toFloat(), objectiveMag = json.optDouble("mObj", defSb.objectiveMag.toDouble()).toFloat(), stereoZoom = json.optDouble("mZoom", defSb.stereoZoom.toDouble()).toFloat(), auxFactor = json.optDouble("mAux", defSb.auxFactor.toDouble()).toFloat(), manualWidth = json.optDouble("mMan", defSb.manualWidth.toDouble()).toFloat(), barX = json.optDouble("sbX", defSb.barX.toDouble()).toFloat(), barY = json.optDouble("sbY", defSb.barY.toDouble()).toFloat()); return PanoramaProject(json.optString("fileName", id), uriList, nameList, transforms, opts, json.optInt("refIdx", 0), json.optDouble("rotDeg", 0.0).toFloat(), tf, loadImageTone("pano_tone_${json.optString("fileName", id)}"), loadMeasurements("pano_meas_${json.optString("fileName", id)}"), json.optLong("updatedAt", System.currentTimeMillis())) } catch (_: Throwable) { return null } }

    fun loadMeasurements(u: String): List<MeasureItem> {
        // A missing key or invalid JSON gives an empty list. A blank or unknown tool becomes LINE,
        // a missing coordinate becomes 0.5, a missing id becomes the item's index, and items with
        // no points are dropped.
        val s = (prefs as SharedPreferences).getString("img_meas_${u.hashCode()}", null) ?: return emptyList(); return try { val arr = JSONArray(s); val items = mutableListOf<MeasureItem>(); for (i in 0 until arr.length()) { val o = arr.getJSONObject(i); val toolName = o.optString("tool"); val tool = if (toolName.isNullOrBlank()) MeasurementTool.LINE else try { MeasurementTool.valueOf(toolName) } catch (_: Throwable) { MeasurementTool.LINE }; o.optJSONArray("pts")?.let { p -> List(p.length()) { j -> val pt = p.getJSONObject(j); MapPoint(pt.optDouble("u", 0.5).toFloat(), pt.optDouble("v", 0.5).toFloat()) } }?.takeIf { it.isNotEmpty() }?.let { pts -> items.add(MeasureItem(o.optLong("id", i.toLong()), tool, pts)) } }; items } catch (_: Throwable) { emptyList() }
    }

    fun loadPanoramaSettings(): StitchOptions {
        val prefs = this.prefs as SharedPreferences
        // Reads the separate pano_* keys, with defaults of radius 0.85, cScale 0.88, zero offset
        // and every switch true.
        return StitchOptions(
            radiusMul = prefs.getFloat("pano_rad", 0.85f),
            antiGhost = prefs.getBoolean("pano_antighost", true),
            cScale = prefs.getFloat("pano_c_scale", 0.88f),
            cOx = prefs.getFloat("pano_c_ox", 0.0f),
            cOy = prefs.getFloat("pano_c_oy", 0.0f),
            flat = prefs.getBoolean("pano_flat", true),
            allowRot = prefs.getBoolean("pano_rot", true),
            eq = prefs.getBoolean("pano_eq", true)
        )
    }

    /**
     * Unparsable numbers fall back to scale 1, offset 0, or the base bar position. Anything other
     * than "1" counts as false.
     */
    fun loadImageOverlay(u: String, base: ImageState): ImageState? { val s = (prefs as SharedPreferences).getString("img_ov_${u.hashCode()}", null) ?: return null; val p = s.split("|"); if (p.size < 8) return null; return base.copy(scaleBarOn = p[0] == "1", overlayOn = p[1] == "1", overlayScale = p[2].toFloatOrNull() ?: 1f, overlayX = p[3].toFloatOrNull() ?: 0f, overlayY = p[4].toFloatOrNull() ?: 0f, overlayFlag = p[5] == "1", barX = p[6].toFloatOrNull() ?: base.barX, barY = p[7].toFloatOrNull() ?: base.barY) }
    /**
     * Missing fields use 0 or 1 as listed. A blank or unknown preset becomes ORIGINAL, and any
     * parse failure gives EnhanceState().
     */
    fun loadImageTone(u: String): EnhanceState { val s = (prefs as SharedPreferences).getString("img_tone_${u.hashCode()}", null) ?: return EnhanceState(); return try { val json = JSONObject(s); EnhanceState(json.optDouble("b", 0.0).toFloat(), json.optDouble("c", 1.0).toFloat(), json.optDouble("g", 1.0).toFloat(), json.optDouble("sh", 0.0).toFloat(), json.optDouble("hi", 0.0).toFloat(), json.optDouble("s", 1.0).toFloat(), json.optDouble("t", 0.0).toFloat(), json.optDouble("sp", 0.0).toFloat(), json.optDouble("hdr", 0.0).toFloat(), json.optBoolean("fc", false), try { ImageEnhancePreset.valueOf(json.optString("pr").ifBlank { ImageEnhancePreset.ORIGINAL.name }) } catch (_: Throwable) { ImageEnhancePreset.ORIGINAL }) } catch (_: Throwable) { EnhanceState() } }
    /**
     * Fewer than six parts gives null. Each unparsable field keeps base's value.
     */
    fun loadSessionMicro(id: String, base: ImageState): ImageState? { val s = (prefs as SharedPreferences).getString("sess_micro_$id", null) ?: return null; val p = s.split("|"); if (p.size < 6) return null; return base.copy(microscopeType = try { MicroscopeType.valueOf(p[0].ifBlank { base.microscopeType.name }) } catch (_: Exception) { base.microscopeType }, fieldNumber = p[1].toFloatOrNull() ?: base.fieldNumber, objectiveMag = p[2].toFloatOrNull() ?: base.objectiveMag, stereoZoom = p[3].toFloatOrNull() ?: base.stereoZoom, auxFactor = p[4].toFloatOrNull() ?: base.auxFactor, manualWidth = p[5].toFloatOrNull() ?: base.manualWidth) }

    /** Short label for a circle template slot: its scale in percent and whether the mask is on. */
    fun circleTemplateSummary(slot: Int): String? {
        val prefs = this.prefs as SharedPreferences
        var string = prefs.getString("tpl_circle_$slot", null)
        if (string == null) {
            // Only slot 0 falls back to the unsuffixed key.
            string = if (slot == 0) prefs.getString("tpl_circle", null) else null
        }
        if (string != null) {
            val parts = string.split("|")
            if (parts.size >= 6) {
                // Field 1 is the scale and field 0 selects one of two fixed labels. Trace:
                // "1|0.75|…" gives "75%", a separator, then the label for "1". An unparsable scale
                // counts as 1, giving 100%.
                val scale = parts[1].toFloatOrNull()
                return ((scale ?: 1.0f) * 100.0f).roundToInt().toString() + "%\u00b7" +
                    (if (parts[0] == "1") "\u906e\u7f69\u5f00" else "\u4ec5\u5706\u6846")
            }
        }
        return null
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (prefs as DrawInfo).canvas()
        // The pivot packs two float bit patterns: the high 32 bits are x, the low 32 bits are y.
        val high = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(high)
        val low = (pivot and 0xffffffffL).toInt()
        // Translating to the pivot, scaling, then translating back makes the pivot the fixed
        // point. Trace with pivot (10, 20) and scale 2: (10, 20) stays put and (11, 20) maps to
        // (12, 20).
        canvas.translate(pivotX, Float.fromBits(low))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(high), -Float.fromBits(low))
    }

    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (prefs as DrawInfo).canvas()
        val high = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(high)
        val low = (pivot and 0xffffffffL).toInt()
        // The same translate–rotate–translate-back order makes the rotation turn about the pivot,
        // not the origin.
        canvas.translate(pivotX, Float.fromBits(low))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(high), -Float.fromBits(low))
    }

    fun translate(left: Float, top: Float) {
        (prefs as DrawInfo).canvas().translate(left, top)
    }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val target = prefs as DrawInfo
        val canvas = target.canvas()
        // The width and height are unpacked the same way as the pivot. Trace: a size of 100×50
        // with insets 10, 5, 10, 5 becomes 80×40 with the origin moved to (10, 5).
        val width = Float.fromBits((target.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((target.size() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // A negative width or height, or NaN, fails the check before the new size is stored.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f) ||
            !(Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero")
        }
        target.setSize(size)
        canvas.translate(left, top)
    }

    fun showKeyboard() {
        val target = prefs as View?
        if (target != null) {
            var view: View?
            if (!target.isInEditMode && !target.onCheckIsTextEditor()) {
                view = target.rootView.findFocus()
            } else {
                target.requestFocus()
                view = target
            }
            // With no focused view, the window's content root is used instead.
            if (view == null) {
                view = target.rootView.findViewById(android.R.id.content)
            }
            // Posting defers ViewAction code 11 until the view's message queue runs it. Nothing is
            // posted while the window lacks focus.
            if (view != null && view.hasWindowFocus()) {
                view.post(ViewAction(11, view))
            }
        }
    }

    fun hideKeyboard() {
        val view = prefs as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun extendSelection(value: TextFieldValue, position: Long, isStartHandle: Boolean, adjuster: SelectionAdjuster) {
        val manager = prefs as TextSelectionManager
        manager.setHandleState(
            if (TextRanges.isCollapsed(TextSelectionManager.updateSelection(manager, value, position, isStartHandle, false, adjuster, false))) {
                HandleMode.Cursor
            } else {
                HandleMode.Selection
            }
        )
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        // Only the code's name is logged; data is ignored.
        Log.d("ProfileInstaller", MediaUtils.diagnosticName(code))
    }

    /** Runs the stored collector block through a safe collector and releases it afterwards. */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // SafeCollector checks that emissions stay in the collecting coroutine's context. prefs
        // must be a suspending FlowCollector extension lambda.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (prefs as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            // The finally block releases the intercepted continuation even when the block throws
            // or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    override fun onResultReceived(code: Int, data: Any?) {
        // Code 9 and any unlisted code map to an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data as the throwable. All other codes are
        // logged at debug level before the code goes to the receiver.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (prefs as ProfileInstallReceiver).setResultCode(code)
    }

    fun add(node: LayoutNode) {
        // Both add and remove require an attached node.
        if (!node.isAttached()) {
            StateChecks.fail("DepthSortedSet.add called on an unattached node")
        }
        (prefs as NodeTreeSet).add(node)
    }

    fun remove(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            StateChecks.fail("DepthSortedSet.remove called on an unattached node")
        }
        // Returns whether the node was in the set.
        return (prefs as NodeTreeSet).remove(node)
    }

    /**
     * Reports no virtual views: no extra data, no node info, no focused node, and no action
     * handled.
     */
    fun addExtraData(virtualViewId: Int, info: AccessibilityNodeInfoCompat?, extraDataKey: String?, arguments: Bundle?) {}

    fun createNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? = null

    fun findFocus(focus: Int): AccessibilityNodeInfoCompat? = null

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    fun checkTarget() {
        // The cast alone checks that prefs is a TargetHandle. A different type or null makes it
        // throw.
        prefs as TargetHandle
    }

    /** Returns a state that turns true once emoji support has finished loading. */
    fun fontLoadState(): State<Boolean> {
        val emoji = EmojiSupport.get()
        // Load state 1 returns a fixed true state, so no callback is registered.
        if (emoji.loadState() == 1) {
            return ReadyState(true)
        }
        val state = mutableStateOf(false)
        val callback = FontLoadCallback(state, this)
        (emoji.initLock as ReadWriteLock).writeLock().lock()
        try {
            // While loading is still under way (state neither 1 nor 2), the callback waits in the
            // list. Otherwise it is posted to the main handler with the final state at once.
            if (emoji.state != 1 && emoji.state != 2) {
                emoji.initCallbacks.add(callback)
            } else {
                val handler = emoji.mainHandler
                val loadState = emoji.state
                val callbacks = Arrays.asList(callback)
                handler.post(InitCallbackRunner(callbacks, loadState, null))
            }
        } finally {
            (emoji.initLock as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    fun notifyViewVisibilityChanged(view: View, virtualId: Int, visible: Boolean) {
        // AutofillManager.notifyViewVisibilityChanged with a virtual id exists only from API 27;
        // below that, the call does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            (prefs as AutofillManager).notifyViewVisibilityChanged(view, virtualId, visible)
        }
    }

    fun noop() {}

    /** Pairs each new pointer sample with the last known state of the same pointer id. */
    fun produce(events: PointerEvents, calculator: PositionCalculator): PointerBatch {
        val deleted = SparseMarkers.DELETED
        // prefs maps each pointer id to its last down record. Entries marked DELETED count as
        // absent.
        val previous = prefs as LongSparseMap
        val samples = events.pointers as List<*>
        val changes = LongSparseMap(samples.size)
        val size = samples.size
        for (i in 0 until size) {
            val sample = samples[i] as PointerSample
            val id = sample.id
            val index = SparseSearch.binarySearch(previous.keys, previous.count, id)
            var found: Any? = null
            if (index >= 0) {
                found = previous.values[index]
                if (found === deleted) {
                    found = null
                }
            }
            val record = found as PointerRecord?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no record reports its current time and position as the previous ones,
            // with previousDown false, so it appears freshly pressed. Trace: pointer 3 down at
            // t=100, then moved at t=116, gives previousDown false first, then previousUptime 100
            // with previousDown true.
            if (record == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = record.uptime
                previousDown = record.down
                // The stored screen position is converted to local coordinates now, so the
                // previous position matches the current layout.
                previousPosition = calculator.screenToLocal(record.screenPosition)
            }
            val changeId = sample.id
            changes.put(
                changeId,
                PointerInputChange(
                    changeId, sample.uptime, sample.position, sample.down, sample.pressure,
                    previousUptime, previousPosition, previousDown, sample.type, sample.historical,
                    sample.scrollDelta, sample.originalPosition
                )
            )
            val down = sample.down
            // A pointer that is still down overwrites its record. A lifted pointer is marked
            // DELETED and garbage is set, so its next press starts fresh and the map can be
            // compacted later.
            if (down) {
                previous.put(id, PointerRecord(sample.uptime, sample.screenPosition, down))
            } else {
                val removeIndex = SparseSearch.binarySearch(previous.keys, previous.count, id)
                if (removeIndex >= 0) {
                    val values = previous.values
                    if (values[removeIndex] !== deleted) {
                        values[removeIndex] = deleted
                        previous.garbage = true
                    }
                }
            }
        }
        return PointerBatch(changes, events)
    }

    override fun toString(): String {
        // Kind 0 is the BRADFORD instance, and kind 7 delegates to its node set.
        return when (kind) {
            0 -> "Bradford"
            7 -> (prefs as NodeTreeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * BRADFORD uses the (kind, payload) constructor, so the nine values sit in prefs of a kind-0
     * instance.
     */
    companion object {
        /** Bradford chromatic adaptation matrix. */
        @JvmField
        val BRADFORD = SettingsStore(
            0,
            floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f)
        )
    }
}
