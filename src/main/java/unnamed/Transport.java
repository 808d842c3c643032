/*
 * Enum of transports, with BLE as its only constant.
 */
package unnamed;

public enum Transport {
    BLE;
}
