package mdi.sdk;

/**
 * Permissions the module asks MainActivity to request from the system, with the code the result
 * comes back under.
 */
public class PermissionRequest {

  private final String[] permissions;
  private final int code;

  public PermissionRequest(String[] permissions, int code) {
    this.permissions = permissions;
    this.code = code;
  }

  /**
   * Returns the array itself rather than a copy, so callers must not change it.
   */
  public String[] getPermissions() {
    return permissions;
  }

  public int getCode() {
    return code;
  }
}
