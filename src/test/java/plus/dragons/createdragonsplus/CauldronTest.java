/*
 * Tests the dragon breath cauldron against a host level from TestHost. drain covers pipe draining
 * through Create's VanillaFluidTargets, drip covers dripstone filling, bottles covers bottle
 * filling and emptying, and buckets covers bucket round trips. Each test puts the cauldron at P,
 * with D one block above it and S one block above D, and drives interactions through the block
 * state's use path.
 */
package plus.dragons.createdragonsplus;

import static com.zurrtum.create.content.fluids.pipes.VanillaFluidTargets.*;
import static org.junit.jupiter.api.Assertions.*;
import static plus.dragons.createdragonsplus.TestHost.*;
import static plus.dragons.createdragonsplus.config.CDPConfig.features;
import static plus.dragons.createdragonsplus.fluid.DragonBreathCauldronBlock.*;
import static plus.dragons.createdragonsplus.registry.CDPFluids.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CauldronTest {
    /**
     * P is the cauldron; D and S are the lower and upper dripstone positions above it.
     */
    static class_2338 P = new class_2338(0, 0, 0), D = P.method_10084(), S = D.method_10084();
    static class_1268 H = class_1268.field_5808;
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh level and player.
     */
    class_3218 l = level();
    class_1657 p = new class_1657(l);

    /**
     * Any n below 1 maps to the plain cauldron, matching how the block represents level 0.
     */
    static class_2680 c(int n) { return n < 1 ? st("cauldron") : st(DRAGON_BREATH.getId() + "_cauldron").method_11657(LEVEL, n); }

    void use(class_1792 item, int count) {
        p.method_6122(H, new class_1799(item, count));
        // The item goes into the main hand first, so the interaction reads exactly that stack.
        l.method_8320(P).method_55780(p.method_5998(H), l, p, H, new class_3965(null, null, P, false));
    }

    void drip(class_2338 at) { class_5689.method_32772(l.method_8320(at), l, at, 0); }

    @Test
    void drain() {
        l.method_8501(P, c(4));
        // A level 3 cauldron counts as a fluid source, but draining it gives nothing, because it
        // holds less than a bucket.
        assertTrue(canProvideFluidWithoutCapability(c(3)) && drainBlock(l, P, c(3), false).isEmpty());
        // The simulated drain of a full cauldron reports 81000 and leaves the block unchanged.
        assertTrue(drainBlock(l, P, c(4), true).getAmount() == 81000 && l.method_8320(P) == c(4));
        // The real drain returns the dragon breath source and leaves the empty cauldron.
        assertTrue(drainBlock(l, P, c(4), false).isOf(DRAGON_BREATH.getSource()) && l.method_8320(P) == c(0));
    }

    @Test
    void drip() {
        l.method_8501(P, c(0));
        l.method_8501(S.method_10069(0, 2, 0), st(DRAGON_BREATH.getId() + ""));
        drip(S);
        assertSame(c(0), l.method_8320(P));
        l.method_8501(D, st("pointed_dripstone"));
        l.method_8501(S, st("pointed_dripstone"));
        drip(S);
        assertSame(c(0), l.method_8320(P));
        use(class_1802.field_8613, 1);
        // With either feature turned off, the drip above dragon breath must use particle
        // field_11216. The finally block turns the feature back on even if the assertion fails.
        for (var t : List.of(features().dragonBreathFluid, features().dragonBreathFluidDripstoneDuplication))
            try { t.set(false); drip(S); assertEquals(class_2398.field_11216, ((class_11978) class_5689.method_75744(l, DRAGON_BREATH.getSource(), D)).type()); } finally { t.set(true); }
        drip(D);
        // drip(D) leaves the level at 1. Each drip from S then adds one level: 1, 2, 3, 4, and a
        // fifth drip leaves it at 4.
        for (int i = 1; i < 6; i++, drip(S))
            assertSame(c(i > 4 ? 4 : i), l.method_8320(P));
    }

    @Test
    void bottles() {
        l.method_8501(P, c(0));
        // Five uses with a stack of 2 fill the cauldron to 1, 2, 3 and 4. The fifth use hits the
        // full check and does nothing.
        for (int i : new int[] {1, 2, 3, 4, 4}) {
            use(class_1802.field_8613, 2);
            assertSame(c(i), l.method_8320(P));
        }
        assertEquals(2, p.method_5998(H).method_7947());
        // Each of the four fills left 1 in the hand, so all four returned items went to inventory
        // slot 0.
        assertEquals(4, p.method_31548().field_7547.get(0).method_7947());
        assertSame(class_1802.field_8469, p.method_31548().field_7547.get(0).method_7909());
        use(class_1802.field_8469, 1);
        assertSame(c(3), l.method_8320(P));
        assertSame(class_1802.field_8613, p.method_5998(H).method_7909());
        l.method_8501(P, c(1));
        use(class_1802.field_8469, 1);
        assertSame(c(0), l.method_8320(P));
        var e = class_3417.field_14826;
        // Four fill sounds, then one emptying sound each for the 4 to 3 step and the 1 to 0 step.
        assertEquals(List.of(e, e, e, e, class_3417.field_14779, class_3417.field_14779), l.sounds.stream().map(class_1937.Sound::sound).toList());
    }

    @Test
    void buckets() {
        l.method_8501(P, c(0));
        p.method_6122(H, new class_1799(DRAGON_BREATH.getBucket()));
        // The hand holds one item at a time, so each use swaps it: dragon bucket to full, empty
        // bucket to empty, dragon bucket to full again.
        for (var i : new int[] {4, 0, 4}) {
            l.method_8320(P).method_55780(p.method_5998(H), l, p, H, new class_3965(null, null, P, false));
            assertSame(c(i), l.method_8320(P));
        }
        l.method_8501(P, c(3));
        // An empty bucket on level 3 does nothing, because only a full cauldron holds a whole
        // bucket.
        use(class_1802.field_8550, 1);
        assertSame(c(3), l.method_8320(P));
    }
}
