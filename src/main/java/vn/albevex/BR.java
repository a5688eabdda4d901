package vn.albevex;

public class BR {
  /**
   * The data binding variable id for all variables.
   * All other BR variables start from 1.
   */
  public static final int _all = 0;
  /**
   * The data binding variable id for the variable callback
   */
  public static final int callback = 1;
  /**
   * The data binding variable id for the variable position
   */
  public static final int position = 2;
  /**
   * The data binding variable id for the variable videoEntity
   */
  public static final int videoEntity = 3;
  /**
   * The data binding variable id for the variable videoPlayer
   */
  public static final int videoPlayer = 4;
}
