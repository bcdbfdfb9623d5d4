// Stand-in for the services SDK's status value: a status code.
package com.google.android.gms.common.api;

public class Status {
   public final int code;

   public Status(int code) {
      this.code = code;
   }

   @Override
   public String toString() {
      return "Status{statusCode=" + this.code + "}";
   }
}
