package plus.dragons.createdragonsplus;

import static com.zurrtum.create.content.fluids.pipes.VanillaFluidTargets.*;
import static org.junit.jupiter.api.Assertions.*;
import static plus.dragons.createdragonsplus.TestHost.*;
import static plus.dragons.createdragonsplus.config.CDPConfig.features;
import static plus.dragons.createdragonsplus.fluid.DragonBreathCauldronBlock.*;
import static plus.dragons.createdragonsplus.registry.CDPFluids.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CauldronTest {
    static class_2338 P = new class_2338(0, 0, 0), D = P.method_10084();
    class_3218 l = level();

    static class_2680 c(int n) { return n < 1 ? st("cauldron") : st(DRAGON_BREATH.getId() + "_cauldron").method_11657(LEVEL, n); }

    @Test
    void drain() {
        l.method_8501(P, c(4));
        assertTrue(canProvideFluidWithoutCapability(c(3)) && drainBlock(l, P, c(3), false).isEmpty());
        assertTrue(drainBlock(l, P, c(4), true).getAmount() == 81000 && l.method_8320(P) == c(4));
        assertTrue(drainBlock(l, P, c(4), false).isOf(DRAGON_BREATH.getSource()) && l.method_8320(P) == c(0));
    }

    @Test
    void drip() {
        l.method_8501(P, c(1));
        l.method_8501(D.method_10069(0, 2, 0), st(DRAGON_BREATH.getId() + ""));
        for (var t : java.util.List.of(features().dragonBreathFluid, features().dragonBreathFluidDripstoneDuplication))
            try { t.set(false); class_5689.method_32772(null, l, D, 0); assertEquals(class_2398.field_11216, ((class_11978) class_5689.method_75744(l, DRAGON_BREATH.getSource(), D)).type()); } finally { t.set(true); }
        for (int i = 1; i < 6; i++, class_5689.method_32772(null, l, D, 0))
            assertSame(c(i > 4 ? 4 : i), l.method_8320(P));
    }

    @Test
    void buckets() {
        var p = new class_1657(l);
        var h = class_1268.field_5808;
        l.method_8501(P, c(0));
        p.method_6122(h, new class_1799(DRAGON_BREATH.getBucket()));
        for (var i : new int[] {4, 0, 4}) {
            l.method_8320(P).method_55780(p.method_5998(h), l, p, h, new class_3965(null, null, P, false));
            assertSame(c(i), l.method_8320(P));
        }
    }
}
