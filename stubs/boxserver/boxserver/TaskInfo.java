/*
 * Part of the storage box stand-in (see Tasks): writes the box's task report, the app's own
 * protobuf message taskinfo (asynctaskmanager.Asynctaskmanager.taskinfo or
 * offlinetask.Offlinetask.taskinfo, generated from src/main/proto), through the message class
 * found by name, so that the box sends the bytes the app parses whatever field numbers the
 * .proto gives.
 */
package boxserver;

import java.lang.reflect.Method;

final class TaskInfo {
    private TaskInfo() {
    }

    /** taskinfo {id, status, cmd (a cmd_e name; left unset when it has none), tasknum (where it has one)}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static byte[] bytes(String messageClass, long id, int status, String cmd, int tasknum) {
        try {
            Class<?> message = Class.forName(messageClass);
            Object builder = message.getMethod("newBuilder").invoke(null);
            Class<?> b = builder.getClass();
            b.getMethod("setId", long.class).invoke(builder, id);
            b.getMethod("setStatus", int.class).invoke(builder, status);
            Class<? extends Enum> cmdE = (Class<? extends Enum>) Class.forName(messageClass + "$cmd_e");
            for (Object c : cmdE.getEnumConstants()) {
                if (((Enum<?>) c).name().equals(cmd)) b.getMethod("setCmd", cmdE).invoke(builder, c);
            }
            for (Method m : b.getMethods()) {
                if (m.getName().equals("setTasknum") && m.getParameterCount() == 1) {
                    Class<?> t = m.getParameterTypes()[0];
                    m.invoke(builder, t == long.class ? (Object) (long) tasknum : t == String.class ? (Object) String.valueOf(tasknum) : (Object) tasknum);
                }
            }
            Object built = b.getMethod("build").invoke(builder);
            return (byte[]) message.getMethod("toByteArray").invoke(built);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's message " + messageClass + " is missing", e);
        }
    }
}
