/*
 * Modifier element that creates ValueNode instances holding a Dimension and pushes the current
 * Dimension into reused nodes on update. Equality compares the Dimension objects with equals.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ValueNodeFactory extends ModifierNodeElement {
  public final Dimension data;

  public ValueNodeFactory(Dimension data) {
    this.data = data;
  }

  @Override
  public final Modifier.Node create() {
    ValueNode node = new ValueNode();
    node.data = this.data;
    return node;
  }

  @Override
  public final void update(Modifier.Node node) {
    ((ValueNode) node).data = this.data;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      ValueNodeFactory factory = other instanceof ValueNodeFactory ? (ValueNodeFactory) other : null;
      if (factory == null) {
        return false;
      } else {
        return this.data.equals(factory.data);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The hash uses only data.value, so two Dimensions that are equal must share that float value
    // to keep equals and hashCode in agreement.
    return Float.hashCode(this.data.value);
  }
}
