/*
 * Builds an A4 PDF report from a HashPdfValue. The first part is a summary table with one row per
 * payment transaction, totals and signature lines. A new page then holds a detail table that lists
 * each credit instruction under a product heading. As a PdfPageEventHelper registered on its own
 * writer, the class also draws each page's header fields over an imported background page. It adds
 * a "Pages n of" footer whose total is filled in at close through a shared template. doGenerate
 * drives the sequence, and the fonts, cells and running total it sets are shared by every
 * table-building method.
 */
package com.welnozo.hashAllSys.report.format;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfImportedPage;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;
import com.welnozo.hashAllSys.formatter.DateFormatter;
import com.welnozo.hashAllSys.formatter.NumericFormatter;
import com.welnozo.hashAllSys.report.value.CreditInstructionValue;
import com.welnozo.hashAllSys.report.value.HashPdfValue;
import com.welnozo.hashAllSys.report.value.PaymentTransactionValue;
import com.welnozo.hashAllSys.util.DateUtil;
import com.welnozo.hashAllSys.util.DomesticPaymentUtil;
import com.welnozo.hashAllSys.util.NumericUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;

public class HashPdfReportFormat extends PdfPageEventHelper {
		// We will put the final number of pages in a template
    private PdfTemplate tpl;
		// This is the BaseFont we are going to use for the header / footer
    private BaseFont dataFont;
		// This is the Font used in column header
    private Font columnFont;
		// This is the Font used in table cell detail
    private Font detailFont;
		// This is the Font used in table cell customer name
    private Font custNameFont;
		// This is the Font used in bold
    private Font boldFont;
		// for obtaining information of PdfValue
    private HashPdfValue pdfvalue;
		// total count credit instruction no.
    private int totalCredit = 0; 
    
		// All constants used in report
    private static String PRODUCT = "Product";
    private static String DEBIT_ACCOUNT = "Debit Account";
    private static String VALUE_DATE = "Value Date";
    private static String NO_OF_CREDIT = "No. of Credit";
    private static String AMOUNT = "Amount";
    private static String NO = "No.";
    private static String NAME = "Name";
    private static String CUST_REF_NO = "Cust. Ref. No.";
    private static String BK_BR_CODE = "Bk/Br Code";
    private static String BENEFICIARY_AC_NO = "Beneficiary A/C No.";
    private static String CHARGE = "Charge";
    private static String CREDIT_AMOUNT = "Credit Amount";
    private static String TOTAL_WHT = " Total WHT";
    private static String TOTAL_INV = "Total INV";
    private static String DELIVERY_MODE = "Delivery Mode";
    private static String PICKUP_LOC = "Pickup Loc.";

    /**
     * Media clearing cycle codes that getMclCycle treats as same-day; any other cycle value is
     * shown as next day.
     */
    private static final String SAME_DAY_MORNING = "1";
    private static final String SAME_DAY_AFTERNOON = "2";
    private static final String SAME_DAY = " (Same Day)";
    private static final String NEXT_DAY = " (Next Day)";

    /**
     * Joined into the footer as "Pages " + page number + " of ", with the total page count
     * following from tpl.
     */
    private static final String OF = " of ";
    private static final String PAGES = "Pages ";

		// All the possible cell constant found in table
    private PdfPCell white_cell;		// White
    private PdfPCell gray_cell;		// Gray 0xeaeaea
    private PdfPCell blank_cell;		// Blank spacer
    private PdfPCell line_cell;		// Black


    /**
     * Loads micross.ttf by bare name with the Identity-H encoding, which addresses glyphs by
     * Unicode so text beyond Latin-1 can be shown; the false argument means the font is not
     * requested to be embedded, and load failures propagate from the constructor.
     */
    public HashPdfReportFormat() throws DocumentException, IOException{
		// TrueType font with Identity-H encoding
    		dataFont = BaseFont.createFont("micross.ttf", "Identity-H", 
                false);
    }
    
    /**
     * Registers this instance as the page event handler before opening, so onOpenDocument creates
     * tpl before any page can end and reach onEndPage.
     */
    public void doGenerate(HashPdfValue _value, String _reportFilePath) throws Exception {
    	Document doc = null;
    	
    	try {
    		// Top margin 170 and bottom margin 80 keep table content clear of the header text
    		// drawn 35 to 156 points below the top edge and of the footer drawn 800 points below
    		// it, which on A4 (842 high) sits 42 points above the bottom.
    		doc = new Document(PageSize.A4, 20, 20, 170, 80);
            PdfWriter writer = PdfWriter.getInstance(doc, new FileOutputStream(_reportFilePath));
            writer.setPageEvent(this);
            doc.open();
            
            // With a null value no table is added, and closing fails as the document has no pages.
            if (_value != null) {
                // Initialize fonts and 4 cell types
	              setPdfvalue(_value);
	
                // pdfvalue is set before any table is added because onEndPage reads the header
                // fields from it when each page finishes.
                columnFont = new Font(dataFont, 8, Font.BOLD);
                detailFont = new Font(dataFont, 7, Font.NORMAL);
                custNameFont = new Font(dataFont, 8, Font.NORMAL);
                boldFont = new Font(dataFont, 9, Font.BOLD);
                // Only the gray cell gets a tinted background for alternating rows; line_cell
                // differs from white_cell only in its border value and draws the join lines when
                // spanned across a table.
                white_cell = makeEmptyCell(Element.ALIGN_LEFT, 3, 0, BaseColor.WHITE, 1);
                gray_cell = makeEmptyCell(Element.ALIGN_LEFT, 5, 0,new BaseColor(234, 234, 234), 1);
                blank_cell = makeEmptyCell(Element.ALIGN_LEFT, 3, 0,BaseColor.WHITE, 1);
                line_cell = makeEmptyCell(Element.ALIGN_LEFT, 3, 2, BaseColor.WHITE, 1);

	              // The summary must run before the details because it computes totalCredit, which
	              // the detail totals print.
	              makeSummaryReportPage(doc);// Add first page summary
	              makeDetailsReportPage(doc);// Add second page detail
            }
            doc.close();// Close the PDF document; a failure to write it reaches the caller
    	} catch (Exception e) {
    		// Rethrown unchanged so the caller sees the original error, while the finally block
    		// still attempts to close the document.
    		throw e;
    	} finally {
    		try {
                doc.close();// Close the PDF document after an error; a second close does nothing

            } catch(Exception e) {
								// Ignore errors on close, the first error is already thrown
            }
    	}
    	
    }

    /**
     * Access summary report
     */
    private void makeSummaryReportPage(Document _doc) throws DocumentException {
    	// Builds one five-column table holding the header row, one row per transaction, the totals
    	// row and the signature block, and adds it in a single call; iText splits it across pages
    	// and repeats the header row.
    	try {
    		// Define table 5 column
    		float widths_table_summary[] = {22f, 23f, 17f, 16f, 22f};
    		// Widths are relative and sum to 100; they become absolute once the 550-point total
    		// width is locked below, which fits A4's 595-point width minus the two 20-point side
    		// margins.
    		PdfPTable table_summary = new PdfPTable(widths_table_summary);
    		// repeat header row in every page
    		table_summary.setHeaderRows(1);
    		
            PaymentTransactionValue pmtValue = null;
            // bg starts as gray so the first data row flips to white: rows 1, 2 and 3 get white,
            // gray, white.
            String bg = "bggray";
            PdfPCell cell = gray_cell;
            int numOfCreditIns = 0;
            
            // Add column header
            cell.setPaddingBottom(4);
            // The bottom padding just set on gray_cell stays on that shared cell, so every later
            // gray row in both tables keeps it.
            setCell(table_summary, cell, PRODUCT, columnFont, Element.ALIGN_CENTER, 1);
            setCell(table_summary, cell, DEBIT_ACCOUNT, columnFont, Element.ALIGN_CENTER, 1);
            setCell(table_summary, cell, VALUE_DATE, columnFont, Element.ALIGN_CENTER, 1);
            setCell(table_summary, cell, NO_OF_CREDIT, columnFont, Element.ALIGN_CENTER, 1);
            setCell(table_summary, cell, AMOUNT, columnFont, Element.ALIGN_CENTER, 1);
            
            // Add detail rows into summary file
            for (int i = 0; i < pdfvalue.getTransactionList().size(); i++) {
                // The list is raw, so each element is cast; an element of another type would throw
                // ClassCastException.
                pmtValue = (PaymentTransactionValue) pdfvalue.getTransactionList().get(i);
                
                // looping for detect color
            	if (bg.equals("bgwhite")) {
                    bg = "bggray";
                    cell = gray_cell;
                } else {
                    bg = "bgwhite";
                    cell = white_cell;
                }
                
                // calculate no of instruction
                numOfCreditIns = pmtValue.getCreditInstrutions().size();
               
                // Add detail cell
                setCell(table_summary, cell, DomesticPaymentUtil.getProductName(pmtValue.getProductCode()) + getMclCycle(pmtValue), detailFont, Element.ALIGN_LEFT, 1);
                setCell(table_summary, cell, pmtValue.getDebitAccountNo(), detailFont, Element.ALIGN_CENTER, 1);
                setCell(table_summary, cell, DateFormatter.formatDate(pmtValue.getValueDate(),"dd/MM/yyyy"), detailFont, Element.ALIGN_CENTER, 1);
                // Shows the same count just stored in numOfCreditIns, with grouping, so 1234
                // instructions appear as 1,234.
                setCell(table_summary, cell, NumericFormatter.formatInteger(pmtValue.getCreditInstrutions().size(), "#,##0", "0"), detailFont, Element.ALIGN_CENTER, 1);
                // Each row shows its own transaction amount, while the totals row below prints
                // pdfvalue.getSumDebitAmount rather than a sum of these values.
                setCell(table_summary, cell, NumericFormatter.formatDecimal(pmtValue.getAmount(), "#,##0.00"), detailFont, Element.ALIGN_RIGHT, 1);
                
                // add to total credit count
                totalCredit += numOfCreditIns;
            }
            
            // Add total record in summary table
            // Join line
            setCell(table_summary, line_cell, "", detailFont, Element.ALIGN_RIGHT, 5);
            // Total Record Summary
            setCell(table_summary, white_cell, "Total", boldFont, Element.ALIGN_CENTER, 3);
            // "Total" spans the first three columns, then one cell each holds the credit count and
            // the debit sum, filling all five columns.
            setCell(table_summary, white_cell, (NumericFormatter.formatInteger(totalCredit, "#,##0", "0")), boldFont, Element.ALIGN_CENTER, 1);
            setCell(table_summary, white_cell, (NumericFormatter.formatDecimal(pdfvalue.getSumDebitAmount(), "#,##0.00")), boldFont, Element.ALIGN_RIGHT, 1);
            
            // Join line
            setCell(table_summary, line_cell, "", detailFont, Element.ALIGN_RIGHT, 5);
            
            // Add signature
            // Add blank space
            blank_cell.setFixedHeight(50);
            // blank_cell's fixed height was just set to 50, giving a gap before the signature
            // line; the same cell is later set to 10 and then 30, and each value applies until
            // changed.
            setCell(table_summary, blank_cell, "", detailFont, Element.ALIGN_LEFT, 5);
            // Two empty columns push the signature line into the right three columns of the row.
            setCell(table_summary, white_cell, "", detailFont, Element.ALIGN_RIGHT, 2);
            setCell(table_summary, white_cell, ("Signature______________________________________"), detailFont, Element.ALIGN_CENTER, 3);
            
            // Add blank space
            blank_cell.setFixedHeight(10);
            setCell(table_summary, blank_cell, "", detailFont, Element.ALIGN_LEFT, 5);
            setCell(table_summary, white_cell, "", detailFont, Element.ALIGN_RIGHT, 2);
            setCell(table_summary, white_cell, ("Date____________________________"), detailFont, Element.ALIGN_CENTER, 3);
            
            table_summary.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_summary.setTotalWidth(550);
            table_summary.setLockedWidth(true);
            
            // Add to main document
            _doc.add(table_summary);
            
        } catch (Exception e) {
        	// The caller must not get a PDF without its summary
            throw e;
        }
    }

    /*
     * Account detail report
     */
    private void makeDetailsReportPage(Document _doc) throws DocumentException {
    	// Starts a new page so the details never share the summary's page, then builds one
    	// eleven-column table: a product heading per transaction, its credit instruction rows, a
    	// spacer, and the totals.
    	try {
    		_doc.newPage();
    		
    		// Define table 11 columns
    		float widths_table_detail[] = {4f, 16f, 16f, 7f, 10f, 6f, 10f, 9f, 10f, 6f, 6f};
    		// The eleven relative widths also sum to 100 and are scaled to the locked 550-point
    		// width.
    		PdfPTable table_detail = new PdfPTable(widths_table_detail);
    		// repeat header row in every page
            table_detail.setHeaderRows(1);
            
            PaymentTransactionValue pmtValue = null;
            CreditInstructionValue creditInstr = null;
            String bg = "bggray";
            PdfPCell cell = gray_cell;
            
            // Add column header
            setCell(table_detail, cell, NO, columnFont, Element.ALIGN_CENTER, 1);
            setCell(table_detail, cell, NAME, columnFont, Element.ALIGN_CENTER, 1);
            setCell(table_detail, cell, CUST_REF_NO, columnFont, Element.ALIGN_CENTER, 1);
            setCell(table_detail, cell, BK_BR_CODE, columnFont, Element.ALIGN_CENTER, 1);
            setCell(table_detail, cell, BENEFICIARY_AC_NO, columnFont, Element.ALIGN_CENTER, 1);
            setCell(table_detail, cell, CHARGE, columnFont, Element.ALIGN_CENTER, 1);
            setCell(table_detail, cell, CREDIT_AMOUNT, columnFont, Element.ALIGN_CENTER, 1);
            setCell(table_detail, cell, TOTAL_WHT, columnFont, Element.ALIGN_CENTER, 1);
            setCell(table_detail, cell, TOTAL_INV, columnFont, Element.ALIGN_CENTER, 1);
            setCell(table_detail, cell, DELIVERY_MODE, columnFont, Element.ALIGN_CENTER, 1);
            setCell(table_detail, cell, PICKUP_LOC, columnFont, Element.ALIGN_CENTER, 1);
            
            // cell is reassigned inside the loop before each use; bg, starting at gray, is not
            // reset per transaction, so row shading keeps alternating across product groups.
            cell = white_cell;
            List trxList = pdfvalue.getTransactionList();
            List<CreditInstructionValue> creditInstrList = null;
            // size of transaction
            int size = trxList.size();

            // Add detail rows
            for (int i = 0; i < size; i++) {
            	pmtValue = (PaymentTransactionValue) trxList.get(i);
            	
            	// set height for cell
            	blank_cell.setFixedHeight(30);
            	// The heading row uses blank_cell at 30 points high, vertically centred and
            	// spanning all 11 columns, and these settings remain on blank_cell afterwards.
            	blank_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            	setCell(table_detail, blank_cell, "Product : " + DomesticPaymentUtil.getProductName(pmtValue.getProductCode()) + getMclCycle(pmtValue), boldFont, Element.ALIGN_LEFT, 11);
            	
            	// A transaction with no credit instructions keeps its heading row but gets no
            	// detail rows and also skips the spacer row added after the inner loop.
            	creditInstrList = pmtValue.getCreditInstrutions();
            	// check for valid data
            	if (pmtValue == null || creditInstrList.isEmpty()) continue;
            	// read and add detail row	
            	for (int j = 0; j < creditInstrList.size(); j++) {
            		creditInstr = creditInstrList.get(j);
            		
            		// looping for detect color
            		if (bg.equals("bgwhite")) {
	                    bg = "bggray";
	                    cell = gray_cell;
	                } else {
	                    bg = "bgwhite";
	                    cell = white_cell;
	                }
            		
            		// Row numbers restart at 1 for each transaction's instructions.
            		setCell(table_detail, cell, NumericUtil.toString(j+1), detailFont, Element.ALIGN_CENTER, 1);
            		String payeeName = "";
            		// The Thai name is preferred, and the English name is used only when the Thai
            		// one is empty; custNameFont is the larger 8-point font for this column.
            		if (!creditInstr.getPayeeNameThai().equals("")) {
            			payeeName = creditInstr.getPayeeNameThai();
            		} else {
            			payeeName = creditInstr.getPayeeNameEng();
            		}
            		setCell(table_detail, cell, payeeName, custNameFont, Element.ALIGN_LEFT, 1);
            		setCell(table_detail, cell, creditInstr.getCustReferenceNo(), detailFont, Element.ALIGN_LEFT, 1);
            		// Bank and branch codes share one column, so bank 002 with branch 0123 shows
            		// as 002/0123.
            		setCell(table_detail, cell, creditInstr.getBankCode()+"/"+creditInstr.getBranchCode(), detailFont, Element.ALIGN_CENTER, 1);
            		setCell(table_detail, cell, creditInstr.getCreditAccountNo(), detailFont, Element.ALIGN_CENTER, 1);
            		setCell(table_detail, cell, DomesticPaymentUtil.getBeneCharge(creditInstr.getBeneCharge()), detailFont, Element.ALIGN_CENTER, 1);
            		setCell(table_detail, cell, NumericFormatter.formatDecimal(creditInstr.getCreditAmount(), "#,##0.00"), detailFont, Element.ALIGN_RIGHT, 1);
            		setCell(table_detail, cell, NumericFormatter.formatDecimal(creditInstr.getTotalWHTAmount(), "#,##0.00"), detailFont, Element.ALIGN_RIGHT, 1);
            		setCell(table_detail, cell, NumericFormatter.formatDecimal(creditInstr.getTotalInvoiceAmount(), "#,##0.00"), detailFont, Element.ALIGN_RIGHT, 1);
            		setCell(table_detail, cell, creditInstr.getDeliveryMode(), detailFont, Element.ALIGN_CENTER, 1);
            		setCell(table_detail, cell, creditInstr.getPickupLocation(), detailFont, Element.ALIGN_CENTER, 1);
            		
            	}
            	// An empty spacer spanning all 11 columns closes each transaction group; it always
            	// uses white_cell regardless of the shading sequence.
            	setCell(table_detail, white_cell, "", detailFont, Element.ALIGN_CENTER, 11);
            }
            
            // Total Record
            // Join line
            setCell(table_detail, line_cell, "", detailFont, Element.ALIGN_RIGHT, 11);
            // Each totals row fills the 11 columns as 3 for the label, 1 empty and 7 for the
            // left-aligned value; the count is the totalCredit summed by the summary.
            setCell(table_detail, white_cell, "Total Record", boldFont, Element.ALIGN_RIGHT, 3);
            setCell(table_detail, white_cell, "", detailFont, Element.ALIGN_RIGHT, 1);
            setCell(table_detail, white_cell, (NumericFormatter.formatInteger(totalCredit, "#,##0", "0")), boldFont, Element.ALIGN_LEFT, 7);
            
            setCell(table_detail, white_cell, "Total Credit Amount", boldFont, Element.ALIGN_RIGHT, 3);
            setCell(table_detail, white_cell, "", detailFont, Element.ALIGN_RIGHT, 1);
            // The credit amount total printed here is the file's sum of debit amounts, the same
            // value shown in the summary.
            setCell(table_detail, white_cell, (NumericFormatter.formatDecimal(pdfvalue.getSumDebitAmount(), "#,##0.00")), boldFont, Element.ALIGN_LEFT, 7);
            
            // join line
            setCell(table_detail, line_cell, "", detailFont, Element.ALIGN_RIGHT, 11);
            
            table_detail.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_detail.setTotalWidth(550);
            table_detail.setLockedWidth(true);
            
            // Add to Document
            _doc.add(table_detail);
            
        } catch (Exception e) {
        	// The caller must not get a PDF without its details
            throw e;
        }
    	
        
    }

    /**
     * Returns the suffix appended to a product name. For media clearing products, cycle "1" or "2"
     * gives " (Same Day)", and any other cycle, such as "3", gives " (Next Day)". Other products
     * get an empty suffix.
     */
    private String getMclCycle(PaymentTransactionValue pmtValue) {
    	String productCode = pmtValue.getProductCode();
    	String mclCycle = "";
    	if(DomesticPaymentUtil.isMediaClearingType(productCode)){
    		mclCycle = pmtValue.getMclCycle();
    		if (!mclCycle.equals(SAME_DAY_MORNING) && !mclCycle.equals(SAME_DAY_AFTERNOON)) {
    			return NEXT_DAY;
    		}
    		return SAME_DAY;
    	} else {
    		return "";
    	}
    }

    /*
     * Writes the page header and footer on each page
     */
    public void onEndPage(PdfWriter writer, Document document) {
        // Runs as each page finishes: it opens HashReport.pdf by bare name on every call and
        // stamps its first page as a background shifted 50 points up, then draws the header fields
        // and footer; failures are wrapped in ExceptionConverter because this event method cannot
        // throw checked exceptions.
        PdfContentByte cb = writer.getDirectContent();
       try {
        	PdfReader reader =  new PdfReader("HashReport.pdf");
        	
            PdfImportedPage page1 = writer.getImportedPage(reader,1); 
            cb.addTemplate(page1, 0, 50);
            
            // writer.getPageNumber() is the page being finished, for example "Pages 2 of ", and
            // the total follows from tpl.
            String text = PAGES + writer.getPageNumber() + OF;
            cb.beginText();
            cb.setFontAndSize(dataFont, 9);
            
            Date currentDate = DateUtil.getCurrentDate();
            cb.showTextAligned(PdfContentByte.ALIGN_RIGHT, DateFormatter.formatDate(currentDate, "dd/MM/yyyy"), 
            		document.getPageSize().getWidth() - 30 , document.getPageSize().getHeight() - 35, 0);
            cb.showTextAligned(PdfContentByte.ALIGN_RIGHT, DateFormatter.formatDate(currentDate, "HH:mm:ss"), 
            		document.getPageSize().getWidth() - 30 , document.getPageSize().getHeight() - 47, 0);
            
            // The value fields start at width minus 495 (100 on A4), 106, 122 and 139 points below
            // the top, while the customer reference starts at width minus 455 (140), 156 points
            // below.
            cb.showTextAligned(PdfContentByte.ALIGN_LEFT, pdfvalue.getFileName(), 
            		document.getPageSize().getWidth() - 495 , document.getPageSize().getHeight() - 106, 0);
            cb.showTextAligned(PdfContentByte.ALIGN_LEFT, pdfvalue.getCorporateId(), 
            		document.getPageSize().getWidth() - 495 , document.getPageSize().getHeight() - 122, 0);
            cb.showTextAligned(PdfContentByte.ALIGN_LEFT, pdfvalue.getHashCode(), 
            		document.getPageSize().getWidth() - 495 , document.getPageSize().getHeight() - 139, 0);
            cb.showTextAligned(PdfContentByte.ALIGN_LEFT, pdfvalue.getCustomerReference(), 
            		document.getPageSize().getWidth() - 455 , document.getPageSize().getHeight() - 156, 0);
            cb.setFontAndSize(dataFont, 8);
            // Add Paging 
            cb.showTextAligned(PdfContentByte.ALIGN_CENTER, text, document.getPageSize().getWidth() / 2, document.getPageSize().getHeight() - 800, 0);
            cb.endText();
            // tpl is placed 22 points right of centre so the total follows the centred text; it is
            // drawn now while still empty and filled at close.
            cb.addTemplate(tpl, document.getPageSize().getWidth() / 2 + 22, document.getPageSize().getHeight() - 800);
        }
        catch(Exception e) {
            throw new ExceptionConverter(e);
        }
    }

    /*
     * Initialize total page template
     */
    public void onOpenDocument(PdfWriter writer, Document document) {
        try {
            // Created once as the document opens, before any page ends, so onEndPage always has a
            // template to place.
            tpl = writer.getDirectContent().createTemplate(100, 100);
            
        }
        catch(Exception e) {
            throw new ExceptionConverter(e);
        }
    }

    /*
     * Write total page template
     */
    public void onCloseDocument(PdfWriter writer, Document document) {
        // At close the writer's page number is already one past the last page, so subtracting one
        // yields the total, and writing it into tpl updates every footer that references it.
        tpl.beginText();
        tpl.setFontAndSize(dataFont, 8);
        tpl.setTextMatrix(0, 0);
        tpl.showText(Integer.toString(writer.getPageNumber() - 1));
        tpl.endText();
    }
    
   
    /**
     * Define set of cell that is mostly use in report
     * 
     */
    
    public PdfPCell makeEmptyCell(int _align, int _valign, int _border, BaseColor _bgColor, int _colSpan) {
    	// Builds a cell with no phrase. _align is replaced by each later setCell call, while the
    	// border, background and vertical alignment stay as set here.
    	PdfPCell cell = new PdfPCell();
    	                                                 
    	cell.setHorizontalAlignment(_align);
    	cell.setBorder(_border);
    	cell.setBackgroundColor(_bgColor);
    	cell.setVerticalAlignment(_valign);
    	cell.setColspan(_colSpan);
      	return cell;
    }
    
    /**
     * Sets phrase and alignment, then colspan, and adds the cell to the table; because the cell
     * object is reused, any property not set here keeps its previous value.
     */
    public void setCell(PdfPTable _table, PdfPCell _cell, String _value, Font _font, int _align, int _colspan) {
    	setCell(_cell, _value, _font, _align);
    	_cell.setColspan(_colspan);
    	_table.addCell(_cell);
    }
    
    public void setCell(PdfPCell _cell, String _value, Font _font, int _align) {
    	setCell(_cell, _value, _font);
    	_cell.setHorizontalAlignment(_align);
    }
    
    public void setCell(PdfPCell _cell, String _value, Font _font) {
    	_cell.setPhrase(new Phrase(_value, _font));
    }
    
    /**
     * Adds the cell with its current phrase unchanged, changing only colspan and alignment.
     */
    public void setCell(PdfPTable _table, PdfPCell _cell, int _align, int _colspan) {
    	_cell.setColspan(_colspan);
    	_cell.setHorizontalAlignment(_align);
    	_table.addCell(_cell);
    }
    // end of cell set
    
    
    public HashPdfValue getPdfvalue() {
		return pdfvalue;
	}

	/**
	 * Must be called before the first page ends, since onEndPage reads the header values from this
	 * field.
	 */
	public void setPdfvalue(HashPdfValue pdfvalue) {
		this.pdfvalue = pdfvalue;
	}

	
}
