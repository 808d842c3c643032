// Stand-in for androidx.core's NotificationCompat.Style (androidx.core is not served): the link back to the
// builder it is set on. Plain.
package unnamed;

public class StyleText {
    public NotificationBuilder builder;
}
