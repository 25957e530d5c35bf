/*
 * Plain record for one seller or winner row; every field is a string.
 */
package in.zenrevia.lotterysambad;

public class DataSeller{

    public String
            winName,
            winNum,
            winAdd,
            drawTime,
            price,
            winImage;
}
