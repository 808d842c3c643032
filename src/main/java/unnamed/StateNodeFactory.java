/*
 * Modifier element that creates StateNodeImpl nodes holding a StateKey and pushes the current key
 * into reused nodes on update. It always sets enabled to true. Equality compares only the state
 * key, and the hash mixes the key's hash with constant false and true terms.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class StateNodeFactory extends ModifierNodeElement {
  public final StateKey state;

  public StateNodeFactory(StateKey state) {
    this.state = state;
  }

  @Override
  public final Modifier.Node create() {
    StateNodeImpl node = new StateNodeImpl();
    node.state = this.state;
    node.enabled = true;
    return node;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof StateNodeFactory) {
      StateKey otherState = ((StateNodeFactory) other).state;
      if (ColorFactory.areEqual(this.state, otherState)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void update(Modifier.Node node) {
    StateNodeImpl it = (StateNodeImpl) node;
    it.state = this.state;
    it.enabled = true;
  }

  @Override
  public final int hashCode() {
    return JsonPartBuilder.combineBoolean(this.state.hashCode() * 31, 31, false) + Boolean.hashCode(true);
  }
}
