/*
 * Builds list-override entries while RTF groups are parsed. startGroup opens a fresh ListInstance
 * for a group of token id 69, and \listid and \ls fill in its id and override number. finishGroup
 * adds the instance to the document's lists and appends its override number to the matching list
 * definition. A child group of id 70 gets a ListNumberHandler that writes into the same instance.
 */
package app.chart;

public final class ListOverrideHandler extends ControlHandler {
   public static final util.KeywordTable LIST_KEYWORDS = new util.KeywordTable(new String[]{"\\listid", "\\ls"});
   public util.IntObjectMap listRecords;
   public ListInstance currentList;

   @Override
   public final void handleKeyword(TokenReader token) {
      String keyword = token.getKeyword();
      switch(LIST_KEYWORDS.indexOf(keyword)) {
      case 0:
         this.currentList.listId = token.getParameter();
         break;
      case 1:
         this.currentList.overrideNumber = token.getParameter();
         break;
      default:
         this.handleUnknownKeyword(token);
      }

   }

   @Override
   public final void finishGroup() {
      if (this.getGroup().token.id == 69) {
         this.context.document.lists.add(this.currentList);
         int listId = this.currentList.listId;
         ListDefinition definition = (ListDefinition)this.listRecords.get(listId);
         if (definition != null) {
            // An override whose list id has no entry in listRecords is still added to the document
            // lists; only this append is skipped.
            definition.overrides.append(this.currentList.overrideNumber);
         }
      }

   }

   @Override
   public final ControlHandler createChild(ControlToken token) {
      switch(token.id) {
      case 69:
         return this;
      case 70:
         ListNumberHandler handler = new ListNumberHandler(this.context, 0);
         handler.currentList = this.currentList;
         return handler;
      default:
         return null;
      }
   }

   @Override
   public final void startGroup(TokenReader token) {
      if (this.getGroup().token.id == 69) {
         // The index equals the number of lists so far, so the first override gets 0 and later
         // ones follow the order in which finishGroup adds them.
         int listIndex = this.context.document.lists.count();
         this.currentList = new ListInstance(this.context.document, listIndex);
      }

   }

   public ListOverrideHandler(ParseContext context, int kind) {
      super(context, kind);
   }
}
