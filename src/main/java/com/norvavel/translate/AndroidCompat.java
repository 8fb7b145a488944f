/*
 * Static helpers that forward to platform calls: one sets a notification builder's channel id, the
 * other walks a directory and lets any exception, checked IOException included, escape unwrapped
 * through sneakyThrow.
 */
package com.norvavel.translate;

import android.app.Notification;

import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class AndroidCompat {
    public static void setNotificationChannelId(Notification.Builder notificationBuilder,
                                                String channelId)  {
        notificationBuilder.setChannelId(channelId);
    }

    public static void walkTree(Path start, Set<FileVisitOption> options, FileVisitor<Path> visitor) {
        try {
            // A maximum depth of 1 visits start and its direct entries only; subdirectories are
            // reported but never entered.
            Files.walkFileTree(start, options, 1, visitor);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
