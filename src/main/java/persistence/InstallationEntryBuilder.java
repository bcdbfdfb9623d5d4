/*
 * Mutable builder whose fields are set directly, except status, which has a chaining setter. build
 * copies all seven fields into a new entry.
 */
package persistence;

public class InstallationEntryBuilder {
   public String fid;
   public int status;
   public String authToken;
   public String refreshToken;
   public long tokenCreationEpoch;
   public long expiresIn;
   public String fisError;

   public InstallationEntryBuilder setStatus(int status) {
      this.status = status;
      return this;
   }

   public InstallationEntry build() {
      // Each build returns a separate entry, so later changes to the builder do not affect entries
      // already built.
      InstallationEntry entry = new InstallationEntry();
      entry.fid = this.fid;
      entry.status = this.status;
      entry.authToken = this.authToken;
      entry.refreshToken = this.refreshToken;
      entry.tokenCreationEpoch = this.tokenCreationEpoch;
      entry.expiresIn = this.expiresIn;
      entry.fisError = this.fisError;
      return entry;
   }
}
