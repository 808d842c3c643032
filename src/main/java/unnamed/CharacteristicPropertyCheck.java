/*
 * j2 check that tests the characteristic's property bits against requiredProperty and, only when
 * none of the required bits is set, asks the owner's Payload for an error to throw.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

/***
 * 检查GATT特征属性的操作。
 * 当特征不具备请求的属性且处理器返回异常时，抛出该{@link js}。
 */
public final class CharacteristicPropertyCheck implements j2 {
    public final BluetoothGattCharacteristic characteristic;
    public final MultiStore owner;
    public final int requiredProperty;

    public CharacteristicPropertyCheck(MultiStore owner, BluetoothGattCharacteristic characteristic, int requiredProperty) {
        this.owner = owner;
        this.characteristic = characteristic;
        this.requiredProperty = requiredProperty;
    }

    /***验证特征属性，不具备所需属性时抛出处理器给出的异常。*/
    @Override
    public final void run() {
        // Any one required bit is enough: properties READ (0x02) against required READ|WRITE
        // (0x0A) gives 0x02, so no error; if Payload.f returns null, run also returns normally.
        if ((this.characteristic.getProperties() & this.requiredProperty) == 0) {
            MultiStore checker = this.owner;
            Payload payload = (Payload) checker.delegate;
            BluetoothGattCharacteristic characteristic = this.characteristic;
            int property = this.requiredProperty;
            js error = payload.f(characteristic, property);
            if (error != null) {
                throw error;
            }
        }
    }



}
