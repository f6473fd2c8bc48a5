// Stand-in for Create's marker of blocks the wrench can turn or pick up.
package com.zurrtum.create.content.equipment.wrench;

public interface IWrenchable {
}
