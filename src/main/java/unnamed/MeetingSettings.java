/*
 * Keeps a list of structured app messages in a MessageStore and mirrors each new one as a system
 * notification. The constructor registers two notification channels, one used for UPDATE_AVAILABLE
 * messages and one for every other kind. postNotification first stores the message under the
 * store's lock, skipping one whose id is already stored, then, if posting is allowed, builds a
 * notification that opens MainActivity and posts it under an id derived from the message id.
 * clearMessages removes the stored list and cancels this app's notifications.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Icon;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.braledex.minutes.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 应用消息中心：结构化消息保存在应用内，同时向通知栏推送进度和结果提醒。
 */
public final class MeetingSettings {
    /**
     * Channel ids; UPDATE_AVAILABLE messages go to channelUpdates and all others to channelTasks.
     */
    private static final String channelTasks = "braledex_tasks";
    private static final String channelUpdates = "braledex_updates";

    public final Context context;
    public final MessageStore store;
    public final NotificationManager notificationManager;

    public MeetingSettings(Context context) {
        // The application context is kept so this object does not hold on to a shorter-lived
        // caller context such as an activity.
        this.context = context.getApplicationContext();
        this.store = new MessageStore(this.context);
        this.notificationManager = this.context.getSystemService(NotificationManager.class);

        NotificationChannel newPgChannelTasks = new NotificationChannel(
                channelTasks,
                "\u4efb\u52a1\u8fdb\u5ea6",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        newPgChannelTasks.setDescription("\u5f55\u97f3\u8f6c\u5199\u548c\u667a\u80fd\u4f53\u5206\u6790\u7ed3\u679c");
        NotificationChannel newPgChannelUpdates = new NotificationChannel(
                channelUpdates,
                "\u5e94\u7528\u66f4\u65b0",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        newPgChannelUpdates.setDescription("\u53c2\u8bc6\u7eaa\u8981\u65b0\u7248\u672c\u63d0\u9192");

        // Registering ids that already exist does not create duplicate channels, so each
        // construction can repeat this step.
        this.notificationManager.createNotificationChannels(
                ActiveScreenResolver.arrayAsList(new NotificationChannel[]{newPgChannelTasks, newPgChannelUpdates})
        );
    }

    public final void clearMessages() {
        MessageStore store = this.store;
        // Locks the store as postNotification does, so a clear cannot fall between its load and
        // save; commit writes synchronously before the lock is released.
        synchronized (store) {
            ((SharedPreferences) store.preferences).edit().remove("messages").commit();
        }
        // Cancels every notification this app has posted, not only ones made here.
        notificationManager.cancelAll();
    }

    public final void postNotification(AppNotification value) {
        // Mask that clears the sign bit of a hash code, so the request code and notification id
        // derived from it are never negative; a hash of -1 gives 2147483647.
        int removedDuplicate = 0x7fffffff;

        // A message whose id is already stored is neither stored nor posted again
        MessageStore taskStore = this.store;
        synchronized (taskStore) {
            List existingTasks = taskStore.loadMessages();
            if (existingTasks == null || !existingTasks.isEmpty()) {
                for (Object existing : existingTasks) {
                    if (ColorFactory.sameValue(((AppNotification) existing).id, value.id)) {
                        return;
                    }
                }
            }
            // The new message is combined with the existing list through r70 helpers with 200
            // passed in, and saved while the lock is still held, so concurrent posts cannot
            // overwrite each other's messages.
            List newTasks = r70.s0(
                    r70.m0(ActiveScreenResolver.singleItemList(value), existingTasks),
                    200
            );
            taskStore.saveMessages(newTasks);
        }

        Context context0 = context;
        // Posting to the notification bar starts when the user has granted this permission
        if (Build.VERSION.SDK_INT >= 33 && ColorFactory.checkGrant(context0,
                "android.permission.POST_NOTIFICATIONS") != 0) {
            // The message is already stored at this point, so without the permission it still
            // appears in the app and only the notification is skipped.
            return;
        }
        Intent intent = new Intent(context0, MainActivity.class);
        intent.setFlags(
                //Intent.FLAG_ACTIVITY_SINGLE_TOP reuses the activity instance when it is already on top
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        //The Intent.FLAG_ACTIVITY_CLEAR_TOP flag marks that all the activities on the
                        //stack above the specified one should be destroyed or in other words, that the
                        //targeted activity instance should be brought to the current top of the stack.
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
        );
        var id0 = value.id;
        var text0 = value.body;
        CharSequence copyText0 = text0;
        var kind0 = value.type;
        // MainActivity receives the message id under this extra key.
        intent.putExtra("braledex_message_id", id0);
        // The request code comes from the message id and FLAG_UPDATE_CURRENT replaces the extras
        // of a matching pending intent, so posts for one id share one intent; FLAG_IMMUTABLE keeps
        // the receiver from changing it.
        PendingIntent contentIntent = PendingIntent.getActivity(
                context0,
                //hashCode can be negative, take away only the sign bit
                id0.hashCode() & removedDuplicate,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE
        );
        // Only UPDATE_AVAILABLE messages use the updates channel.
        var channel = kind0 == NotificationKind.UPDATE_AVAILABLE ? MeetingSettings.channelUpdates : MeetingSettings.channelTasks;
        NotificationBuilder newNotificationBuilder = new NotificationBuilder();
        ArrayList newArrayList = new ArrayList();
        newNotificationBuilder.actions = new ArrayList();
        ArrayList newArrayList2 = new ArrayList();
        // This Notification only holds default field values that are copied into the platform
        // builder below; it is never posted itself.
        Notification newNotification = new Notification();
        newNotification.when = System.currentTimeMillis();
        newNotification.audioStreamType = -1;
        ArrayList newArrayList3 = new ArrayList();
        newNotificationBuilder.ongoing = true;
        newNotification.icon = 2131165280;
        CharSequence title0 = (CharSequence)value.title;
        CharSequence newGetTitle;
        // Title and text are cut to their first 5120 characters; a null title or text passes
        // through as null.
        if (title0 != null && title0.length() > 5120) {
            newGetTitle =  title0.subSequence(0, 5120);
        } else {
            newGetTitle = title0;
        }
        newNotificationBuilder.title = newGetTitle;
        CharSequence newGetText0 = copyText0;
        if (newGetText0 != null && ((CharSequence)text0).length() > 5120) {
            newGetText0 = ((String)text0).subSequence(0, 5120);
        }
        newNotificationBuilder.text = newGetText0;
        // The same truncated text is kept as the style value and later becomes the big text of the
        // expanded view.
        ItemSource newItemSource2 = new ItemSource(10);
        CharSequence newGetText1 = copyText0;
        if (copyText0 != null && ((String)text0).length() > 5120) {
            newGetText1 = ((String)text0).subSequence(0, 5120);
        }
        newItemSource2.value = newGetText1;
        newNotificationBuilder.setStyle(newItemSource2);
        newNotificationBuilder.contentIntent = contentIntent;
        // 24 sets bits 0x8 and 0x10, read below as only-alert-once and auto-cancel; bit 0x2 is not
        // set, so setOngoing gets false.
        newNotification.flags |= 24;
        String newTag0 = "status";
        // Update messages are tagged "recommendation", others "status"; the tag becomes the
        // notification category.
        if (kind0 == NotificationKind.UPDATE_AVAILABLE) {
            newTag0 = "recommendation";
        }
        newNotificationBuilder.tag = newTag0;
        new ArrayList();
        Bundle newExtender2 = new Bundle();
        // The platform builder is bound to the chosen channel, which decides how the notification
        // alerts.
        Notification.Builder newBuilder3 = new Notification.Builder(context0, channel);
        newBuilder3.setWhen(newNotification.when).setSmallIcon(newNotification.icon, newNotification.iconLevel).setContent(newNotification.contentView).setTicker(newNotification.tickerText, null).setVibrate(newNotification.vibrate).setLights(newNotification.ledARGB, newNotification.ledOnMS, newNotification.ledOffMS).setOngoing((newNotification.flags & 0x2) != 0).setOnlyAlertOnce((newNotification.flags & 0x8) != 0).setAutoCancel((newNotification.flags & 0x10) != 0).setDefaults(newNotification.defaults).setContentTitle(newNotificationBuilder.title).setContentText(newNotificationBuilder.text).setContentInfo(null).setContentIntent(newNotificationBuilder.contentIntent).setDeleteIntent(newNotification.deleteIntent).setFullScreenIntent(null, (newNotification.flags & 0x80) != 0).setNumber(0).setProgress(0, 0, false);
        newBuilder3.setLargeIcon((Icon)null);
        newBuilder3.setSubText(null).setUsesChronometer(false).setPriority(0);
        Iterator newIterator = newArrayList.iterator();
        if (!newIterator.hasNext()) {
            Bundle newExtras = newNotificationBuilder.extras;
            if (newExtras != null) {
                newExtender2.putAll(newExtras);
            }
            newBuilder3.setShowWhen(true);
            newBuilder3.setLocalOnly(false);
            newBuilder3.setGroup(null);
            newBuilder3.setSortKey(null);
            newBuilder3.setGroupSummary(false);
            newBuilder3.setCategory(newNotificationBuilder.tag);
            newBuilder3.setColor(0);
            newBuilder3.setVisibility(0);
            newBuilder3.setPublicVersion(null);
            newBuilder3.setSound(newNotification.sound, newNotification.audioAttributes);
            if (!newArrayList3.isEmpty()) {
                Iterator newIterator2 = newArrayList3.iterator();
                while (newIterator2.hasNext()) {
                    String newNext14 = (String)newIterator2.next();
                    newBuilder3.addPerson(newNext14);
                }
            }
            if (newArrayList2.size() > 0) {
                Bundle newExtras3 = newNotificationBuilder.extras;
                if (newExtras3 == null) {
                    newNotificationBuilder.extras = new Bundle();
                    newExtras3 = newNotificationBuilder.extras;
                }
                Bundle newBundle3 = newExtras3.getBundle("android.car.EXTENSIONS");
                Bundle newBundle4 = newBundle3;
                if (newBundle3 == null) {
                    newBundle4 = new Bundle();
                }
                Bundle newExtender3 = new Bundle(newBundle4);
                Bundle newBundle5 = new Bundle();
                if (newArrayList2.size() > 0) {
                    Integer.toString(0);
                    if (newArrayList2.get(0) == null) {
                        new Bundle();
                        throw null;
                    }
                    ErrorUtils.fail();
                    return;
                }
                newBundle4.putBundle("invisible_actions", newBundle5);
                newExtender3.putBundle("invisible_actions", newBundle5);
                Bundle newExtras4 = newNotificationBuilder.extras;
                if (newExtras4 == null) {
                    newNotificationBuilder.extras = new Bundle();
                }
                newNotificationBuilder.extras.putBundle("android.car.EXTENSIONS", newBundle4);
                newExtender2.putBundle("android.car.EXTENSIONS", newExtender3);
            }
            newBuilder3.setExtras(newNotificationBuilder.extras);
            newBuilder3.setRemoteInputHistory((CharSequence[])null);
            newBuilder3.setBadgeIconType(0);
            newBuilder3.setSettingsText(null);
            newBuilder3.setShortcutId(null);
            newBuilder3.setTimeoutAfter(0L);
            newBuilder3.setGroupAlertBehavior(0);
            // The channel id is never empty here, so sound, defaults, lights and vibration set on
            // the builder are cleared and alerting follows the channel's settings.
            if (!TextUtils.isEmpty((CharSequence)channel)) {
                newBuilder3.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
            Iterator newIterator3 = newNotificationBuilder.actions.iterator();
            if (!newIterator3.hasNext()) {
                if (Build.VERSION.SDK_INT >= 29) {
                    NotificationChannelHelper.applyApi29Flag(newBuilder3, newNotificationBuilder.ongoing);
                    NotificationChannelHelper.applyApi29Defaults(newBuilder3);
                }
                if (Build.VERSION.SDK_INT >= 36) {
                    NotificationHelperApi36.applyDefaults(newBuilder3);
                }
                ItemSource newStyle = (ItemSource) newNotificationBuilder.style;
                if (newStyle != null) {
                    // Constructing BigTextStyle with the builder attaches it, so the expanded
                    // notification shows the full truncated text.
                    var newBigText = new Notification.BigTextStyle(newBuilder3);
                    newBigText.setBigContentTitle(null);
                    newBigText.bigText((CharSequence)newStyle.value);
                }
                Notification newBuild2 = newBuilder3.build();
                if (newStyle != null) {
                    newNotificationBuilder.style.getClass();
                }
                // Records the compat template name in the built notification's extras so androidx
                // code reading it back can tell which style was used.
                if (newStyle != null) {
                    BaseBundle newExtras5 = newBuild2.extras;
                    if (newExtras5 != null) {
                        newExtras5.putString("androidx.core.app.extra.COMPAT_TEMPLATE",
                                "androidx.core.app.NotificationCompat$BigTextStyle");
                    }
                }
                newBuild2.getClass();
                // Uses the same masked hash as the pending intent, so a later post for the same id
                // replaces the visible notification; two ids whose hashes match share one slot.
                notificationManager.notify(
                        //hashCode can be negative, take away only the sign bit
                        id0.hashCode() & removedDuplicate,
                        newBuild2
                );
                return;
            }
            newIterator3.next();
            ErrorUtils.fail();
            return;
        }
        newIterator.next();
        ErrorUtils.fail();
    }

}
