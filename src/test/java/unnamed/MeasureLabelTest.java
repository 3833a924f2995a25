package unnamed;

import static org.junit.Assert.assertEquals;

import com.lorvotix.microfocusstack.stacking.MeasurementTool;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

/**
 * The measurement rules (job 47): MeasureUiUtils.measureLabel turns a measurement's normalised
 * points, the image size and the calibration (µm per pixel) into the label the panel and the
 * export show.
 */
public class MeasureLabelTest {
    @Before
    public void usLocale() {
        Locale.setDefault(Locale.US);
    }

    private static ItemLabel label(MeasurementTool tool, int width, int height, float umPerPx, float... xy) {
        MapPoint[] points = new MapPoint[xy.length / 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = new MapPoint(xy[2 * i], xy[2 * i + 1]);
        }
        return MeasureUiUtils.measureLabel(new MeasureItem(1L, tool, Arrays.asList(points)), width, height, umPerPx);
    }

    @Test
    public void eachToolMeasuresWithTheCalibration() {
        // 300 px at 0.5 µm/px.
        ItemLabel line = label(MeasurementTool.LINE, 1000, 800, 0.5f, 0.1f, 0.5f, 0.4f, 0.5f);
        assertEquals("150.0 μm", line.title);
        assertEquals("直线长度: 150.0 μm", line.detail);
        assertEquals(0.25f, line.x, 1e-6f);

        // 500 x 500 px at 2 µm/px: 1 mm x 1 mm, anchored at the top edge's midpoint.
        ItemLabel rect = label(MeasurementTool.RECTANGLE, 1000, 1000, 2f, 0.6f, 0.7f, 0.1f, 0.2f);
        assertEquals("1.000 mm²", rect.title);
        assertEquals("矩形: 1.00 mm × 1.00 mm · 面积 1.000 mm²", rect.detail);
        assertEquals(0.2f, rect.y, 1e-6f);

        // A 100 px square at 1 µm/px: shoelace area and closed perimeter.
        ItemLabel polygon = label(MeasurementTool.POLYGON, 200, 200, 1f, 0f, 0f, 0.5f, 0f, 0.5f, 0.5f, 0f, 0.5f);
        assertEquals("多边形: 面积 10000 μm² · 周长 400.0 μm", polygon.detail);

        // Two ends of a 20 µm diameter.
        ItemLabel circle = label(MeasurementTool.CIRCLE, 40, 40, 1f, 0.25f, 0.5f, 0.75f, 0.5f);
        assertEquals("Ø20.00 μm · 314.2 μm²", circle.title);
        assertEquals("圆形: 直径 20.00 μm · 面积 314.2 μm²", circle.detail);
    }

    @Test
    public void unfinishedOrEmptyMeasurementsAskForTheNextPoint() {
        ItemLabel first = label(MeasurementTool.LINE, 1000, 800, 0.5f, 0.3f, 0.4f);
        assertEquals("起点", first.title);
        assertEquals("请点击终点", first.detail);
        assertEquals(0.3f, first.x, 1e-6f);
        assertEquals("请点击直径另一端", label(MeasurementTool.CIRCLE, 10, 10, 1f, 0.1f, 0.1f).detail);
        // A freehand outline of two points has no area and runs there and back.
        assertEquals("手绘区域: 面积 0.0 μm² · 周长 20.00 μm",
                label(MeasurementTool.FREEHAND, 10, 10, 1f, 0f, 0f, 1f, 0f).detail);
        // No points, a zero image size and a zero scale give an empty label, not a failure.
        assertEquals("", label(MeasurementTool.LINE, 0, 0, 0f).title);
    }
}
