/*
 * Holds configurable stress impact and capacity values for one mod's blocks, first as defaults and
 * then as config entries. Callers record defaults through the setImpact, setNoImpact and
 * setCapacity overloads, and all of them end in putDefault. registerAll then freezes the defaults,
 * defines one config value per ID in an impact section and a capacity section, and on its first
 * run registers getImpact and getCapacity as BlockStressValues providers. After freezing, any
 * further default throws, so all defaults must be set before the config is built.
 */
package plus.dragons.createdragonsplus.config;

import com.zurrtum.create.api.stress.BlockStressValues;
import com.zurrtum.create.catnip.config.Builder;
import com.zurrtum.create.catnip.config.ConfigBase;
import com.zurrtum.create.catnip.config.DoubleRawValue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.DoubleSupplier;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createdragonsplus.api.registry.CDPRegistryEntry;

/**
 * Configurable stress-unit impact and capacity values for blocks owned by a single mod.
 */
public class StressConfig extends ConfigBase {
    /**
     * Maps each modid to the instance that built its config; registerAll uses putIfAbsent, so a
     * second instance for the same mod throws instead of adding duplicate providers.
     */
    private static final Map<String, StressConfig> ACTIVE_PROVIDERS = new ConcurrentHashMap<>();

    protected final String modid;
    /**
     * Defaults keep insertion order, so config entries are defined in the order callers registered
     * them; they are filled only while frozen is false.
     */
    protected final Map<class_2960, Double> defaultImpacts = new LinkedHashMap<>();
    protected final Map<class_2960, Double> defaultCapacities = new LinkedHashMap<>();
    /**
     * Config value handles built from the defaults; they are rebuilt from scratch on each
     * registerAll run and read by the stress providers.
     */
    protected final Map<class_2960, DoubleRawValue> impacts = new LinkedHashMap<>();
    protected final Map<class_2960, DoubleRawValue> capacities = new LinkedHashMap<>();
    private boolean frozen;
    /**
     * Stops a later registerAll run, such as on a reload, from registering the BlockStressValues
     * providers a second time.
     */
    private boolean providerRegistered;

    public StressConfig(String modid) {
        this.modid = modid;
    }

    @Override
    protected int getVersion() {
        return 1;
    }

    @Override
    public synchronized void registerAll(Builder builder) {
        frozen = true;
        // Clearing first drops the handles from an earlier build, so a rebuild replaces them
        // rather than adding to them.
        impacts.clear();
        capacities.clear();
        builder.comment(Comments.SU, Comments.IMPACT)
            .push("impact");
        // Defines one config value per default, named from method_12832 of its ID, with the
        // default as its starting value.
        defaultImpacts.forEach((id, value) -> impacts.put(id, builder.define(id.method_12832(), value)));
        builder.pop();

        builder.comment(Comments.SU, Comments.CAPACITY)
            .push("capacity");
        defaultCapacities.forEach((id, value) -> capacities.put(id, builder.define(id.method_12832(), value)));
        builder.pop();

        if (!providerRegistered) {
            var active = ACTIVE_PROVIDERS.putIfAbsent(modid, this);
            // putIfAbsent returns the instance already stored for this modid; only a different
            // instance is an error.
            if (active != null && active != this) {
                throw new IllegalStateException("StressConfig for " + modid + " must reuse the same instance when configs reload");
            }
            // The providers call back into this instance, so they read the handles rebuilt by any
            // later registerAll run.
            BlockStressValues.IMPACTS.registerProvider(block -> getImpact(block));
            BlockStressValues.CAPACITIES.registerProvider(block -> getCapacity(block));
            providerRegistered = true;
        }
    }

    @Override
    public String getName() {
        // With getVersion returning 1, the name is "stressValues.v1".
        return "stressValues.v" + getVersion();
    }

    public synchronized StressConfig setNoImpact(class_2960 id) {
        return setImpact(id, 0d);
    }

    public synchronized StressConfig setImpact(class_2960 id, double value) {
        putDefault(defaultImpacts, id, value, "impact");
        return this;
    }

    public synchronized StressConfig setCapacity(class_2960 id, double value) {
        putDefault(defaultCapacities, id, value, "capacity");
        return this;
    }

    /**
     * The block overloads look up the block's ID, which must pass getRegisteredId, and return the
     * block itself, so they can wrap a registration call inline.
     */
    public <B extends class_2248> B setNoImpact(B block) {
        return setImpact(block, 0d);
    }

    public <B extends class_2248> B setImpact(B block, double value) {
        setImpact(getRegisteredId(block), value);
        return block;
    }

    public <B extends class_2248> B setCapacity(B block, double value) {
        setCapacity(getRegisteredId(block), value);
        return block;
    }

    /**
     * Entry overloads take the ID from entry.getId() and skip the registration check in
     * getRegisteredId.
     */
    public <B extends class_2248> CDPRegistryEntry<B> setNoImpact(CDPRegistryEntry<B> entry) {
        return setImpact(entry, 0d);
    }

    public <B extends class_2248> CDPRegistryEntry<B> setImpact(CDPRegistryEntry<B> entry, double value) {
        setImpact(entry.getId(), value);
        return entry;
    }

    public <B extends class_2248> CDPRegistryEntry<B> setCapacity(CDPRegistryEntry<B> entry, double value) {
        setCapacity(entry.getId(), value);
        return entry;
    }

    @Nullable
    public synchronized DoubleSupplier getImpact(class_2248 block) {
        // Returns null for a block with no entry, and so for every block before registerAll runs;
        // otherwise it returns a supplier that reads the config value on each call.
        var value = impacts.get(class_7923.field_41175.method_10221(block));
        return value == null ? null : value::get;
    }

    @Nullable
    public synchronized DoubleSupplier getCapacity(class_2248 block) {
        var value = capacities.get(class_7923.field_41175.method_10221(block));
        return value == null ? null : value::get;
    }

    /**
     * Checks run in order: frozen state, owning mod, value range, then duplicates. For example,
     * setImpact(id, 4.0) followed by setImpact(id, 8.0) throws on the second call and keeps 4.0;
     * NaN, infinities and negative values are rejected.
     */
    private void putDefault(Map<class_2960, Double> defaults, class_2960 id, double value, String kind) {
        if (frozen)
            throw new IllegalStateException("Cannot register stress " + kind + " after " + getName() + " was built");
        if (!id.method_12836().equals(modid))
            throw new IllegalArgumentException("StressConfig for " + modid + " does not accept " + id);
        if (!Double.isFinite(value) || value < 0)
            throw new IllegalArgumentException("Stress " + kind + " must be a finite non-negative value: " + value);
        if (defaults.putIfAbsent(id, value) != null)
            throw new IllegalArgumentException("Duplicate stress " + kind + " for " + id);
    }

    private static class_2960 getRegisteredId(class_2248 block) {
        var id = class_7923.field_41175.method_10221(block);
        // Looking the ID back up must return the same block object; otherwise the block counts as
        // unregistered and no value is set.
        if (class_7923.field_41175.method_63535(id) != block)
            throw new IllegalStateException("Block must be registered before assigning stress values");
        return id;
    }

    private static final class Comments {
        private static final String SU = "[in Stress Units]";
        private static final String IMPACT = "Configure the individual stress impact of mechanical blocks. This cost scales with speed.";
        private static final String CAPACITY = "Configure how much stress a source can accommodate.";
    }
}
