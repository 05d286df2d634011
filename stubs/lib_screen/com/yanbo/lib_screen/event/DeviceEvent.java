// Stands in for com.yanbo.lib_screen.event.DeviceEvent (a DLNA screen-casting library): posted on
// EventBus when the list of DLNA renderers changes. The stand-in finds none, so posts none.
package com.yanbo.lib_screen.event;

public class DeviceEvent {
}
