// Stand-in: marker of wrenchable blocks.
package com.zurrtum.create.content.equipment.wrench;

public interface IWrenchable {
}
