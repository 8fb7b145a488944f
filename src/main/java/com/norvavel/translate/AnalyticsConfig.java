/*
 * Static settings shared across the process: a lock object, the current NodeConfig (timeout 200,
 * disabled at start), an endpoint string, an interval of 60000 and a last-update time held at -1
 * until assigned. NodeConfig is an immutable pair of timeout and enable flag, so a new setting
 * means replacing nodeConfig as a whole rather than changing its fields.
 */
package com.norvavel.translate;

/**
 * 应用配置管理器
 *
 */
public final class AnalyticsConfig {

    public static final CarrierTimeoutConfig configLock = new CarrierTimeoutConfig();
    public static NodeConfig nodeConfig = new NodeConfig(200L, false);//应用配置
    public static final String CONFIG_URL = "https://analytics.oceanengine.com/sdk/app/config";//应用配置管理器的URL
    public static long configInterval = 60000L;
    public static volatile long lastUpdateTime = -1L;

    /**
     * 应用配置
     */
    public static final class NodeConfig {

        public final boolean enable;//是否启用应用配置
        public final long timeout;//超时时间

        /**
         * Same defaults as the static nodeConfig: timeout 200, disabled.
         */
        public NodeConfig() {
            this(200, false);
        }

        public NodeConfig(long timeout, boolean enable) {
            this.enable = enable;
            this.timeout = timeout;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof NodeConfig) {
                    NodeConfig other = (NodeConfig) o;
                    if (this.enable == other.enable && this.timeout == other.timeout) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            int enableHash = this.enable ? 1 : 0;
            int result = (enableHash != 0 ? 1 : enableHash) * 31;
            long timeout = this.timeout;
            // Folds the 64-bit timeout into 32 bits and adds 31 when enabled. For example,
            // enable=true and timeout=200 give 31 + 200 = 231, using the same two fields that
            // equals compares.
            return result + (int) (timeout ^ timeout >>> 32);
        }

        @Override
        public final String toString() {
            return "INodeConfig(enable=" + this.enable + ", timeout=" + this.timeout + ")";
        }
    }
}
