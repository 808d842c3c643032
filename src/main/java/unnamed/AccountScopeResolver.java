package unnamed;

/**
 * The app's account-scoped key resolver; ArrayFunctions.fillAll only stores it into array slots.
 */
public class AccountScopeResolver {
}
