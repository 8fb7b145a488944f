/*
 * Runnable that disconnects the client held in the owner's config, giving as the reason the
 * client's class name followed by a signed-out notice.
 */
package com.norvavel.translate;

public final class SignOutDisconnectTask implements Runnable {
    public final ConfigWrapper owner;

    public SignOutDisconnectTask(ConfigWrapper configWrapper) {
        this.owner = configWrapper;
    }

    @Override
    public final void run() {
        ServiceApi.Client client = this.owner.config.logger;
        client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
