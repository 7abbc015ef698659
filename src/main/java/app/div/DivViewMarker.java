package app.div;

import com.yandex.div.core.view2.p0_2;

import kotlin.Metadata;

@Metadata(
   mv = {1, 8, 0},
   k = 1,
   xi = 48,
   d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b`\u0018\u00002\u00020\u0001\u00f8\u0001\0\u0082\u0002\u0006\n\u0004\b!0\u0001\u00a8\u0006\u0002\u00c0\u0006\u0001"},
   d2 = {"Lu3/c;", "Lcom/yandex/div/core/view2/p0;", "div_release"}
)
public interface DivViewMarker extends p0_2 {
}
