/*
 * Plain mutable record of seven fields that the builder copies in.
 */
package persistence;

public class InstallationEntry {
   public String fid;
   public int status;
   public String authToken;
   public String refreshToken;
   public long tokenCreationEpoch;
   public long expiresIn;
   public String fisError;
}
