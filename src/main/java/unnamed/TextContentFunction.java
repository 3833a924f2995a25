package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextContentFunction extends Lambda implements Function2 {

    public final vn0 modifier;

    public final pc1 shape;

    public final long color;

    public final float elevation;

    public final dm content;

    public TextContentFunction(vn0 modifier, pc1 shape, long color, float elevation, dm content) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        gn composer = (gn) obj;
        int changed = ((Number) obj2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        // When the low two bits of the flag are 2 and composer.F() holds, composer.W() is called
        // and nothing is emitted.
        if (changed == 2 && composer.F()) {
            composer.W();
            return unit;
        }
        long resolvedColor = sh1.b(this.color, this.elevation, composer);
        float offset = ((zs) composer.j(un.h)).D(0.0f);
        vn0 decorated = zh1.a(qa1.a(sh1.a(this.modifier, this.shape, resolvedColor, null, offset), false, xu0.v), unit, new z7(2, null, 1));
        xl0 measurePolicy = ve.e(s2.e, true);
        int keyHash = jn1.G(composer);
        my0 locals = composer.l();
        vn0 materialized = kr.E(composer, decorated);
        wm.c.getClass();
        tn factory = vm.b;
        // composer.e0() must be paired with composer.q(true) at the end.
        composer.e0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.o0();
        }
        md0.D(composer, vm.e, measurePolicy);
        md0.D(composer, vm.d, locals);
        r8 setKeyHash = vm.f;
        // The key hash is written only for a new node or a changed value.
        if (composer.S || !Intrinsics.areEqual(composer.Q(), keyHash)) {
            w9.s(keyHash, composer, keyHash, setKeyHash);
        }
        md0.D(composer, vm.c, materialized);
        Integer flags = 0;
        // content always receives 0 as its flags.
        this.content.d(composer, flags);
        composer.q(true);
        return unit;
    }
}
