package com.norvavel.translate;

/**
 * Installs {@link RoundRectDrawer} as the rounded-rect renderer used by {@link CanvasHelper}.
 */
public final class RoundRectInstaller extends RendererInstaller {

    /** Replaces the shared renderer with a new {@link RoundRectDrawer}. */
    public final void install() {
        CanvasHelper.roundRectRenderer = new RoundRectDrawer();
    }

}
