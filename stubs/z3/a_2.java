// Stand-in for the wallet library's Sign-In With Solana payload; b builds the message in the published SIWS format.
package z3;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    private static final String[] LABELS =
            {"URI", "Version", "Chain ID", "Nonce", "Issued At", "Expiration Time", "Not Before", "Request ID"};

    public String a;
    public String statement;
    /** The optional fields by their label in the message. */
    public final Map<String, String> fields = new HashMap<>();

    public String b(byte[] address) {
        StringBuilder message = new StringBuilder(a).append(" wants you to sign in with your Solana account:\n");
        StringBuilder base58 = new StringBuilder();
        BigInteger fiftyEight = BigInteger.valueOf(58);
        for (BigInteger n = new BigInteger(1, address); n.signum() > 0; n = n.divide(fiftyEight)) {
            base58.insert(0, "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".charAt(n.mod(fiftyEight).intValue()));
        }
        for (int i = 0; i < address.length && address[i] == 0; i++) {
            base58.insert(0, '1');
        }
        message.append(base58);
        if (statement != null) {
            message.append("\n\n").append(statement);
        }
        String separator = "\n\n";
        // Only these labels are written, so the Resources list of the SIWS format never appears in
        // this stub's message.
        for (String label : LABELS) {
            if (fields.containsKey(label)) {
                message.append(separator).append(label).append(": ").append(fields.get(label));
                separator = "\n";
            }
        }
        return message.toString();
    }
}
