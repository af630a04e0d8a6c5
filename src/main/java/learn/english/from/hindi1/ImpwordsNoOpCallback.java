package learn.english.from.hindi1;

/**
 * a() has an empty body, so passing this where a y3.c_2 is required triggers nothing.
 */
public final class ImpwordsNoOpCallback implements y3.c_2 {
  @Override
  public void a() {}
}
