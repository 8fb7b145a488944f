package com.norvavel.translate;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/** One GET of an animation's URL: its open connection, the error text of a failed call, and close. */
public final class FetchResult implements Closeable {
    public final HttpURLConnection connection;

    public FetchResult(HttpURLConnection connection) {
        this.connection = connection;
    }

    /** The status and the error body the server sent with it. */
    public String getErrorMessage() {
        StringBuilder message = new StringBuilder();
        try {
            message.append("Unable to fetch ").append(connection.getURL())
                    .append(". Failed with ").append(connection.getResponseCode());
            if (connection.getErrorStream() != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        message.append('\n').append(line);
                    }
                }
            }
        } catch (IOException e) {
            message.append("\nget error failed: ").append(e.getMessage());
        }
        return message.toString();
    }

    @Override
    public void close() {
        connection.disconnect();
    }
}
