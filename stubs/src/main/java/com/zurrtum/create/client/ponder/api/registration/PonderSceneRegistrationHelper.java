// Stand-in: ponder scene registration helper.
package com.zurrtum.create.client.ponder.api.registration;

public interface PonderSceneRegistrationHelper<T> {
    void addStoryBoard(T component, String schematicPath, PonderStoryBoard storyBoard);

    interface PonderStoryBoard {
        void program(Object scene, Object util);
    }
}
