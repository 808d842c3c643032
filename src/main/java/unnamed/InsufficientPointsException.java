/*
 * IO failure carrying a fixed insufficient-points message. The int argument is not used.
 */
package unnamed;

import java.io.IOException;

public final class InsufficientPointsException extends IOException {
    public InsufficientPointsException(int i) {
        super("积分不足，无法继续使用示例应用，请联系管理员。", null);
    }
}
