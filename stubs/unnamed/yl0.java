/*
 * Stand-in for androidx.compose.ui.layout.MeasureResult in its optimised spelling: a() alignment lines,
 * b() places the children, c() height, d() rulers, e() width.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface yl0 {
    Map a();

    void b();

    int c();

    Function1 d();

    int e();
}
