/*
 * Abstract session contract whose subclasses implement connection control and configuration
 * setters, each declared to throw SessionException. The static fail helper turns a message into a
 * thrown SessionFailureException.
 */
package com.norvavel.translate;

public abstract class ProtocolSession extends UdidHelper implements NamespaceResolver {
    /**
     * Always throws; because it is declared void, a caller that needs a value afterwards must
     * still return or throw on its own.
     */
    public static void fail(String msg) throws SessionException {
        throw new SessionFailureException(msg);
    }

    public abstract void connect() throws SessionException;

    public abstract void disconnect() throws SessionException;

    public abstract void setSecure(boolean secure) throws SessionException;

    public abstract void setProperty(String key, String value) throws SessionException;

    public abstract void setDeviceId(String deviceId) throws SessionException;

    public abstract void setToken(String token) throws SessionException;

    public abstract void setTimeout(int timeout) throws SessionException;

    public abstract void setLanguage(String language) throws SessionException;

    public abstract void setLoginInfo(AppUtils loginData, String permission) throws SessionException;

    public abstract void setUserId(String userId) throws SessionException;

    public abstract void setRegion(String region) throws SessionException;

    public abstract void setChannel(String channel) throws SessionException;

    public abstract void setHeader(String k, String v) throws SessionException;
}
