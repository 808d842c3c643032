/*
 * Holds the fields of a notification being built, and setStyle keeps a two-way link so that the
 * attached StyleText's builder field points back to this builder.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationBuilder {

    public void setStyle(StyleText notificationStyle) {
        if (style != notificationStyle) {
            style = notificationStyle;
            if (((NotificationBuilder)((StyleText) (style)).builder) != this) {
                ((StyleText) (style)).builder = this;
                // The inner call finds style already equal to its argument and returns at once, so
                // the recursion stops after one level.
                setStyle(style);
            }
        }
    }

    public String tag;
    public ArrayList actions;
    public CharSequence title;
    public CharSequence text;
    public Bundle extras;
    public PendingIntent contentIntent;
    public boolean ongoing;
    public StyleText style;
}
