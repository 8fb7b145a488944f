/*
 * Provider that builds a Store whose window type is thick or thin according to the flag. The
 * stored settings become the payload of a ListResponseCallback, which is wrapped in a
 * WrappedPayload.
 */
package com.norvavel.translate;

public final class ThickLayoutRequest implements ProviderInterface {
    public final boolean thick;
    public final Settings settings;

    @Override
    public final Store getStore() {
        StoreBuilder builder = new StoreBuilder();
        // true selects TYPE_THICK and false selects TYPE_THIN.
        builder.type = thick ? WindowType.TYPE_THICK : WindowType.TYPE_THIN;
        ListResponseCallback response = new ListResponseCallback();
        response.payload = settings;
        builder.wrapper = new WrappedPayload(response);
        return new Store(builder, 0);
    }

    public ThickLayoutRequest(boolean thick, Settings settings) {
        this.thick = thick;
        this.settings = settings;
    }
}
