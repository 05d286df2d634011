// Stands in for com.itfitness.mqttlibrary.MqttAndroidClient (an Android MQTT client library): a
// real MQTT client that hands on to paho's MqttAsyncClient (served). As on Android, the callback
// and the action listeners run on the main thread, and a call that fails at once is logged (or,
// for connect, reported to the listener) rather than thrown.
package com.itfitness.mqttlibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttToken;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {

    private static final String TAG = "MqttAndroidClient";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final MqttAsyncClient client;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        try {
            // The context goes unused in this stub, while the Android library uses it to bind a
            // background service that owns the connection. Here paho's client runs in the calling
            // process with only memory persistence.
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback) {
        IMqttActionListener onMain = new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                main.post(() -> callback.onSuccess(token));
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                main.post(() -> callback.onFailure(token, exception));
            }
        };
        try {
            return client.connect(options, userContext, onMain);
        } catch (MqttException e) {
            MqttToken token = new MqttToken(client.getClientId());
            onMain.onFailure(token, e);
            return token;
        }
    }

    public void setCallback(MqttCallback callback) {
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                main.post(() -> callback.connectionLost(cause));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                main.post(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        Log.w(TAG, "messageArrived " + topic, e);
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                main.post(() -> callback.deliveryComplete(token));
            }
        });
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public IMqttToken subscribe(String topic, int qos) {
        try {
            return client.subscribe(topic, qos);
        } catch (MqttException e) {
            Log.w(TAG, "subscribe " + topic, e);
            return null;
        }
    }

    public IMqttDeliveryToken publish(String topic, MqttMessage message) {
        try {
            return client.publish(topic, message);
        } catch (MqttException e) {
            Log.w(TAG, "publish " + topic, e);
            return null;
        }
    }

    public IMqttToken disconnect() {
        try {
            return client.disconnect();
        } catch (MqttException e) {
            Log.w(TAG, "disconnect", e);
            return null;
        }
    }

    public void close() {
        try {
            client.close();
        } catch (MqttException e) {
            Log.w(TAG, "close", e);
        }
    }

    // The library unregisters the receiver it registered with the context; this stand-in has none.
    public void unregisterResources() {
    }
}
