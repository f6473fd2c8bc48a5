/*
 * A Fabric data-generation entry point: it creates one pack on the generator and adds
 * CDPCoreDataProvider to it.
 */
package plus.dragons.createdragonsplus.data;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public final class CreateDragonsPlusDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        generator.createPack().addProvider(CDPCoreDataProvider::new);
    }
}
