// Stand-in for com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations (com.inmobi SDK; not served) with
// the R8-made static the copied app/playlist2/DtoMapper.kt calls. Plain: reads nothing, supplies no value.
package com.inmobi.unification.sdk.model.initialization;

public class TimeoutConfigurations {
    public static Object a(org.json.JSONObject json) {
        return null;
    }
}
