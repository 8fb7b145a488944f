/*
 * Picks one of four region keys from the provider's route policy and returns the string the
 * provider holds under that key.
 */
package com.norvavel.translate;

public final class AgcRegionResolver implements ApiRegistry.ApiEntry {
    @Override // com.norvavel.translate.ApiRegistry.ApiEntry
    public final String resolveEndpoint(InstanceProvider instanceProvider) {
        // Policies are checked in the order CN, RU, DE, SG; any other policy returns null, and a
        // null policy throws NullPointerException at this equals call.
        if (instanceProvider.getRoutePolicy().equals(CountdownCallback.ROUTE_CN)) {
            return instanceProvider.getString("/agcgw_all/CN");
        }
        if (instanceProvider.getRoutePolicy().equals(CountdownCallback.ROUTE_RU)) {
            return instanceProvider.getString("/agcgw_all/RU");
        }
        if (instanceProvider.getRoutePolicy().equals(CountdownCallback.ROUTE_DE)) {
            return instanceProvider.getString("/agcgw_all/DE");
        }
        if (instanceProvider.getRoutePolicy().equals(CountdownCallback.ROUTE_SG)) {
            return instanceProvider.getString("/agcgw_all/SG");
        }
        return null;
    }
}
