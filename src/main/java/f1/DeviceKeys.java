package f1;

/** Another name of settings.DeviceKeys. */
public class DeviceKeys extends settings.DeviceKeys {
}
