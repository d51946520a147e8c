/*
 * Gives access to an object's current animation state.
 */
package model.direction;

import vector.anim.BaseAnimation;

public interface StateSource {

    BaseAnimation getState();
}
