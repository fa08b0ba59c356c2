/**
 * Splits a two-character flag into its positions, trims each and restores an empty one to a single
 * space, then prints OK or Err and the rejoined pair.
 */
public class Test {
	public static void main(String[] args) {
		String ori="  ";
		String beneChargeFlagPosition1 = ori.substring(0, 1).trim();
		String beneChargeFlagPosition2 = ori.substring(1, 2).trim();
		if(beneChargeFlagPosition1.equals("")){
			beneChargeFlagPosition1 = " ";
		}
		if(beneChargeFlagPosition2.equals("")){
			beneChargeFlagPosition2 = " ";
		}
		// The pair passes when it is blank or exactly "B ". With ori of two spaces, both positions
		// become " " and "  " trims to empty, so OK prints.
		if(new StringBuffer(beneChargeFlagPosition1).append(beneChargeFlagPosition2).toString().trim().equals("")||new StringBuffer(beneChargeFlagPosition1).append(beneChargeFlagPosition2).toString().equals("B ")){
			System.out.println("OK");
			System.out.println(new StringBuffer(beneChargeFlagPosition1).append(beneChargeFlagPosition2).toString());
		}else{
			System.out.println("Err");
			System.out.println(new StringBuffer(beneChargeFlagPosition1).append(beneChargeFlagPosition2).toString());
		}
	}
}
