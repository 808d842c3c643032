// Part of the replacement server for the cloud API (see CloudServer): the accounts side. An app token is bound to an
// account on the cloud side (the user does that on the account's own site; here a test's call, bind), GET /binding
// reads it, DELETE /binding removes it. Each account has its credit balance (general and this app's credits); the
// server grants none: only a test's own call sets one (setBalance), and transcriptions charge it (charge).
package standin.cloud;

import java.util.HashMap;
import java.util.Map;

public final class CloudAccounts {
    private final Map<String, String> accountOfToken = new HashMap<>();
    private final Map<String, long[]> balances = new HashMap<>();

    /** Binds an app token to an account, as the account's site does. */
    public synchronized void bind(String token, String accountName) {
        accountOfToken.put(token, accountName);
        balances.computeIfAbsent(accountName, name -> new long[2]);
    }

    /** Sets an account's balance: general credits and this app's credits. */
    public synchronized void setBalance(String accountName, long generalCredits, long minutesCredits) {
        balances.put(accountName, new long[]{generalCredits, minutesCredits});
    }

    public synchronized long[] balance(String accountName) {
        long[] balance = balances.computeIfAbsent(accountName, name -> new long[2]);
        return new long[]{balance[0], balance[1]};
    }

    /** The account a token is bound to, or null. */
    public synchronized String accountOf(String token) {
        return accountOfToken.get(token);
    }

    /** The account of a bound token; else the API's binding error. */
    public synchronized String requireAccount(String token) {
        String account = accountOfToken.get(token);
        if (account == null) {
            throw new CloudError(403, "ACCOUNT_BINDING_REQUIRED", "请先在 MakiAgent 完成账号绑定");
        }
        return account;
    }

    public synchronized void unbind(String token) {
        accountOfToken.remove(token);
    }

    /** Takes credits from the account, this app's credits first; false (nothing taken) when they don't cover it. */
    public synchronized boolean charge(String accountName, long credits) {
        long[] balance = balances.computeIfAbsent(accountName, name -> new long[2]);
        if (balance[0] + balance[1] < credits) {
            return false;
        }
        long fromMinutes = Math.min(balance[1], credits);
        balance[1] -= fromMinutes;
        balance[0] -= credits - fromMinutes;
        return true;
    }
}
