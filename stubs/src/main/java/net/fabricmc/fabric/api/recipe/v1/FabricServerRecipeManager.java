// Stand-in for Fabric API's server recipe manager access.
package net.fabricmc.fabric.api.recipe.v1;

import java.util.Collection;
import net.minecraft.*;

public interface FabricServerRecipeManager { <I extends class_9695, T extends class_1860<I>> Collection<class_8786<T>> getAllOfType(class_3956<T> type); }
