/*
 * A mutable 2D float vector; normalize and translate change it in place and return it for
 * chaining.
 */
package unnamed;

import com.oblano.CallGateway;

public final class Vec2 {
  public float x;
  public float y;

  public Vec2(float x, float y) {
    super();
    this.x = x;
    this.y = y;
  }

  public Vec2() {
    super();
    x = 0.0f;
    y = 0.0f;
  }

  public static Vec2 difference(Vec2 a, Vec2 b) {
    // Gives b minus a, e.g. a=(1,2) and b=(4,6) yield (3,4).
    return new Vec2(CallGateway.xOf(b) - CallGateway.xOf(a), CallCourier.yOf(b) - CallCourier.yOf(a));
  }

  public final Vec2 normalize() {
    float len = CallSwitch.sqrt(CallGateway.xOf(this) * CallGateway.xOf(this) + CallCourier.yOf(this) * CallCourier.yOf(this));
    // A zero vector is left unchanged; otherwise (3,4), with length 5, becomes (0.6,0.8).
    if (len != 0.0f) {
      x = CallGateway.xOf(this) / len;
      y = CallCourier.yOf(this) / len;
    }
    return this;
  }

  public final Vec2 translate(float dx, float dy) {
    x = CallGateway.xOf(this) + dx;
    y = CallCourier.yOf(this) + dy;
    return this;
  }

  public final void set(Vec2 v) {
    x = CallGateway.xOf(v);
    y = CallCourier.yOf(v);
  }
}
