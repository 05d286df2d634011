// Stands in for com.yanbo.lib_screen.event.DeviceEvent (a DLNA screen-casting library): posted on
// EventBus when the list of DLNA renderers changes (the stand-in posts it after each search).
package com.yanbo.lib_screen.event;

public class DeviceEvent {
}
