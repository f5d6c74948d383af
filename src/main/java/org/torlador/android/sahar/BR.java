package org.torlador.android.sahar;

/**
 * 将 值通过  BR映射到 xml	使用场景：databinding时
 */

public class BR {
  /**
   * Binding ids count up from 0, so a new variable takes the next free value.
   */
  public static final int _all = 0;
  public static final int bankName = 1;
  public static final int itemClick = 2;
}
