/*
 * Stand-in for the R8-merged save lambdas of compose-ui text's savers (SaversKt: AnnotatedString,
 * ParagraphStyle, SpanStyle, TextRange, Shadow, Color, TextUnit, Offset, LocaleList...), a Function2 of
 * SaverScope and value selected by index. The stand-in saves nothing: save gives null, so a saveable
 * value is recreated rather than restored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IndexedConverter implements Function2<Object, Object, Object> {
    public final int index;

    public IndexedConverter(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return null;
    }
}
