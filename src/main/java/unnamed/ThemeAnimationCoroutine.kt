package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun runThemeAnimation(
    cycleLength: Float,
    pulseLength: Float,
    glintLength: Float,
    shatterLength: Float,
    core: MutableState2,
    coolColor: MutableState2,
    glintColor: MutableState2,
    pulseColor: MutableState2,
    shatterColor: MutableState2,
    neonCyan: MutableState2,
    electricBlue: MutableState2,
    brightPink: MutableState2,
    deepVoid: MutableState2,
    darkestPink: MutableState2,
    hotPink: MutableState2,
    scope: PointerInputScope
) {
    // animateTheme runs inside the scope's awaitPointerEventScope block, with every length and color
    // state passed in the same order.
    scope.awaitPointerEventScope {
        animateTheme(
            cycleLength,
            pulseLength,
            glintLength,
            shatterLength,
            core,
            coolColor,
            glintColor,
            pulseColor,
            shatterColor,
            neonCyan,
            electricBlue,
            brightPink,
            deepVoid,
            darkestPink,
            hotPink
        )
    }
}
