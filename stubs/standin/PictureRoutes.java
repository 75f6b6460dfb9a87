// Stands in for the picture hosts the shop stand-in names (files.mall.example, media.example): every picture address
// it hands out answers a small plain placeholder of its kind, kept beside this file in pictures/, one colour a kind.
//
// path                          | answers
// goods/N.png                   | pictures/goods.png (orange square)
// home/NAME.png                 | pictures/icon.png (blue): the home tiles
// adv/NAME.png                  | pictures/banner.png (purple, wide): the bargain advert
// brand/N.png, brand/logo.png   | pictures/logo.png (green)
// store/N/logo.png              | pictures/logo.png
// store/N/qr.png                | pictures/qr.png (near black)
// store/N/business.png, …/licence.png | pictures/licence.png (tan)
// poster/NAME.png               | pictures/poster.png (red, portrait): the distribution poster (media.example)
package standin;

import java.io.IOException;
import java.io.InputStream;

class PictureRoutes {

	static void register(ShopServer s) {
		s.route("goods/*.png", req -> picture("goods"));
		s.route("home/*.png", req -> picture("icon"));
		s.route("adv/*.png", req -> picture("banner"));
		s.route("brand/*.png", req -> picture("logo"));
		s.route("poster/*.png", req -> picture("poster"));
		s.route("store/*.png", req -> picture(req.path.endsWith("/logo.png") ? "logo" : req.path.endsWith("/qr.png") ? "qr" : "licence"));
	}

	private static byte[] picture(String kind) throws IOException {
		try (InputStream in = PictureRoutes.class.getResourceAsStream("pictures/" + kind + ".png")) {
			return ShopServer.readAll(in);
		}
	}
}
