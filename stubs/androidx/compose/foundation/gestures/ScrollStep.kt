/*
 * Stand-in for the obfuscated foundation gestures function `a` that ScrollSettleCoroutine hands any
 * other scroll variant to, with the node's scrolling logic and the packed amount. Nothing scrolls: it
 * consumes nothing and returns Unit.
 */
package androidx.compose.foundation.gestures

import unnamed.ScrollLogic

@Suppress("UNUSED_PARAMETER")
fun a(logic: ScrollLogic, amount: Long): Any? = Unit
