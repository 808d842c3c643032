// Stand-in for Room's AutoClosingRoomOpenHelper (an open-helper delegate that unwrapOpenHelper looks for), plain: only the type is named here.
package unnamed;

public final class AutoMigrationDao {
    private AutoMigrationDao() {
    }
}
